package com.norsalia.users.ui;

/**
 * Even spacing between the cells of a grid, optionally around its edges too: the same as
 * PictureSelector's decoration.
 */
public class GridSpacingItemDecoration extends com.luck.picture.lib.decoration.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
