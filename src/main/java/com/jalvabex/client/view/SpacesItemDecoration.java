/*
 * Adds spacing around each RecyclerView item. A non-zero single space sets left, right and bottom
 * to it and leaves top unassigned. With space zero, which the five-argument constructor leaves in
 * place, the four per-side values are used instead. Position 0 can also lose its top offset.
 */
package com.jalvabex.client.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int top, bottom, left, right;
    private boolean showFirst = true;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    public SpacesItemDecoration(int left, int top, int right,int bottom,boolean showFirst) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.showFirst = showFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, new SpacesItemDecoration(8, 4, 8, 4, false) gives each item left 8, top 4,
        // right 8 and bottom 4, and gives item 0 a top of 0.
        if (space == 0) {
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.top = top;
        } else {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }

        // Remove the top offset of the first item when showFirst is false
        if (!showFirst && parent.getChildPosition(view) == 0) {
            outRect.top = 0;
        }
    }
}
