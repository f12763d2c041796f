/*
 * Spaces the items of a two-column staggered grid. Each item after the first two gets spacing
 * above it, and half of spacing goes on the inner side of each column, so the gap between the
 * columns totals spacing.
 */
package com.evtezo.djm.mvp.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int edgeSpacing;

    public StaggeredGridSpaceDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Positions 0 and 1 fill the top row, so they get no top gap.
        if(position > 1) {
            outRect.top = spacing;
        }

        // The span index decides the side: even spans pad their right and odd spans pad their
        // left. For example, spacing 20 gives 10 on each side of the gap.
        if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() % 2 == 0) {
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
        }
    }
}
