/*
 * Shows a prefixed "mm:ss" countdown driven by a CountDownTimer that ticks each second. start
 * cancels any running timer before creating a new one, and stop cancels it. The finish listener
 * runs after the label has been set to zero.
 */
package com.norsalia.users.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown label: start(prefix, millis) shows prefix + "mm:ss" and counts down each second.
 */
public class CountTimerTextView extends TextView {

    private CountDownTimer timer;
    private OnFinishListener onFinishListener;

    public CountTimerTextView(Context context) {
        super(context);
    }

    public CountTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts counting down from millis, replacing a running countdown. */
    public void start(final String prefix, long millis) {
        // Stopping first keeps two timers from writing the label at once. The full time is shown
        // right away, before the first tick.
        stop();
        show(prefix, millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(prefix, left);
            }

            @Override
            public void onFinish() {
                // Forces the final label to "00:00" before the listener runs.
                show(prefix, 0);
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Called when a countdown reaches zero. */
    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    private void show(String prefix, long millis) {
        // Seconds round up and negative values become zero. 61500 ms gives (61500 + 999) / 1000 =
        // 62, shown as "01:02", and 400 ms still shows "00:01". Minutes are not capped, so an hour
        // shows as "60:00".
        long sec = (Math.max(millis, 0) + 999) / 1000;
        setText(String.format(Locale.US, "%s%02d:%02d", prefix, sec / 60, sec % 60));
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
