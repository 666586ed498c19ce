/*
 * Gives each item of a RecyclerView grid left, right, top and bottom offsets so the gaps between
 * columns stay equal, with optional spacing around the outer edge. The column is the item position
 * modulo spanCount.
 */
package com.avast.android.ui.view.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid item spacing decoration.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int spacing;

    private boolean includeEdge;

    /**
     * @param spanCount   Number of columns per row.
     * @param spacing     Spacing.
     * @param includeEdge Whether to add spacing around the edges of the grid.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        // When the adapter position is unknown (NO_POSITION), the layout position is used instead.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 3, spacing 30: columns get left/right 30/10, 20/20 and 10/30,
            // so each inner gap totals 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same example without edges: 0/20, 10/10, 20/0, so outer edges are flush and inner
            // gaps stay 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
