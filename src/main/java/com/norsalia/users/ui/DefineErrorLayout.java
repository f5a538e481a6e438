/*
 * Switches between a bound content view and a centred box holding a spinner, a message and a
 * button. bindView must run before any show method, since each one sets the content's visibility.
 * showSuccess reveals the content and hides this layout. The other three hide the content, show
 * this layout and choose which parts of the box appear.
 */
package com.norsalia.users.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands in place of a bound content view: shows the content, or a loading, empty or error state.
 */
public class DefineErrorLayout extends FrameLayout {

    private final ProgressBar progress;
    private final TextView messageTv;
    private final Button emptyBtn;
    private View content;
    private OnClickListener emptyClick;

    public DefineErrorLayout(Context context) {
        this(context, null);
    }

    public DefineErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefineErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progress = new ProgressBar(context);
        messageTv = new TextView(context);
        messageTv.setTextColor(Color.parseColor("#999999"));
        messageTv.setGravity(Gravity.CENTER);
        emptyBtn = new Button(context);
        emptyBtn.setText("去逛逛");
        // Calls whichever listener is set at tap time. The button only becomes visible when
        // showEmpty finds a listener.
        emptyBtn.setOnClickListener(v -> emptyClick.onClick(v));
        box.addView(progress);
        box.addView(messageTv);
        box.addView(emptyBtn);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts with the spinner, message and button all hidden. This layout's own visibility
        // stays as inflated until a show method runs.
        show(false, null, false);
    }

    /** The content view this layout switches with. */
    public void bindView(View content) {
        this.content = content;
    }

    /** The empty state's button runs this listener; without one the button is hidden. */
    public void setOnEmptyButtonClick(OnClickListener listener) {
        emptyClick = listener;
    }

    public void showSuccess() {
        content.setVisibility(VISIBLE);
        setVisibility(GONE);
    }

    public void showLoading() {
        showState(true, null, false);
    }

    public void showEmpty() {
        // The listener is checked at this call. A listener set later needs another showEmpty call
        // to reveal the button.
        showState(false, "暂无数据", emptyClick != null);
    }

    public void showError() {
        showState(false, "加载失败，请稍后重试", false);
    }

    private void showState(boolean loading, String message, boolean button) {
        content.setVisibility(GONE);
        setVisibility(VISIBLE);
        show(loading, message, button);
    }

    private void show(boolean loading, String message, boolean button) {
        progress.setVisibility(loading ? VISIBLE : GONE);
        // A null message hides the text, so showLoading shows the spinner alone.
        messageTv.setVisibility(message != null ? VISIBLE : GONE);
        messageTv.setText(message);
        emptyBtn.setVisibility(button ? VISIBLE : GONE);
    }
}
