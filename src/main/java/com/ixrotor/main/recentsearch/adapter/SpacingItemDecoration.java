package com.ixrotor.main.recentsearch.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around each section of a vertical list: left, right, top and bottom for every item, plus
 * extra space above the first item and below the last (room for a bottom bar).
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private final int firstItemTop;
    private final int lastItemBottom;

    public SpacingItemDecoration(int left, int right, int top, int bottom, int firstItemTop, int lastItemBottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.firstItemTop = firstItemTop;
        this.lastItemBottom = lastItemBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(left, top, right, bottom);
        if (position == 0) {
            outRect.top += firstItemTop;
        }
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom += lastItemBottom;
        }
    }
}
