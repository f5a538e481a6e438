/*
 * Draws a solid divider after every item except the last in a linear list. getItemOffsets leaves a
 * gap of size pixels below each item (vertical) or to its right (horizontal). onDraw paints that
 * gap in the given colour.
 */
package com.norsalia.users.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of a given colour and thickness between the rows (or columns) of a list.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    /** orientation: LinearLayoutManager.VERTICAL or HORIZONTAL; size in pixels. */
    public ItemDecoration(int orientation, int color, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    private boolean isLast(View child, RecyclerView parent) {
        // Compares the item's adapter position with the adapter's item count. The last item is
        // therefore judged by its data position, not by what is on screen.
        return parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: five items with size 2 give a 2px gap under positions 0 to 3 and none under
        // position 4.
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The rect spans the child's width and fills the gap directly beneath it, which
                // getItemOffsets reserved.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
