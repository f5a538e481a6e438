package com.norsalia.users;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/** A finger dragged vertically across a view, as a person pulls to refresh or to load more. */
public class Gestures {

    public static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        // Touches at the horizontal centre.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Five evenly spaced moves, so the view sees a gradual drag. For example, 10 to 490 passes
        // 106, 202, 298, 394 and 490.
        for (int step = 1; step <= 5; step++) {
            float y = fromY + (toY - fromY) * step / 5;
            // Each move is 10 ms after the previous; the up event follows at 60 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x, toY, 0));
        // Runs any refresh or load-more work the gesture posted.
        ShadowLooper.idleMainLooper();
    }

    /** Pulls up from near the bottom: load more. */
    public static void pullUp(View view) {
        drag(view, view.getHeight() - 10, 10);
    }

    /** Pulls down from near the top: refresh. */
    public static void pullDown(View view) {
        drag(view, 10, view.getHeight() - 10);
    }
}
