/*
 * Clips this layout and its children to a rounded rectangle once setCornerRadius is called; until
 * then it behaves as a plain RelativeLayout.
 */
package com.norsalia.users.ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * Layout that clips its children to a rounded rectangle.
 */
public class RoundRectLayout extends RelativeLayout {

    public RoundRectLayout(Context context) {
        super(context);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in dp. */
    public void setCornerRadius(int radius) {
        // Converts dp to pixels once, when called: 8 dp at density 2.0 gives 16 px, and the
        // outline below keeps that captured value.
        final float px = radius * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's current size each time the outline is requested, so the
                // rounding follows later resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), px);
            }
        });
        // Without this the outline only shapes the shadow; turning on clipping keeps the children
        // inside the rounded corners.
        setClipToOutline(true);
    }
}
