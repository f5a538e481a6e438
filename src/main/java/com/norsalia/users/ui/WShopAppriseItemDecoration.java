/*
 * Adds space below each review-list row and paints it: a 10 dp light-grey band under adapter
 * position 0, the score header, and a 1-pixel line under every other row.
 */
package com.norsalia.users.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Review list spacing: a grey band under the score header (row 0) and a thin line under each
 * review.
 */
public class WShopAppriseItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 10 dp in pixels from the system display density, for example 30 at density 3.0; the int cast
     * drops any fraction.
     */
    private final int band = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
    private final Paint bandPaint = new Paint();
    private final Paint linePaint = new Paint();

    public WShopAppriseItemDecoration() {
        bandPaint.setColor(0xFFF2F2F2);
        linePaint.setColor(0xFFEDEDED);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves only bottom space, with the same height that onDraw paints there, so the band
        // or line fills the gap exactly.
        outRect.set(0, 0, 0, parent.getChildAdapterPosition(view) == 0 ? band : 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The adapter position is read for each attached child because recycled children need
            // not begin at position 0; only the child showing row 0 gets the band.
            boolean header = parent.getChildAdapterPosition(child) == 0;
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + (header ? band : 1),
                    header ? bandPaint : linePaint);
        }
    }
}
