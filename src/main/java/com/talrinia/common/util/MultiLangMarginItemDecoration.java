package com.talrinia.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap after each item of a horizontal list but the last, on the right, or on the left in a
 * right-to-left language.
 */
public class MultiLangMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;
    private final boolean isRTL;

    public MultiLangMarginItemDecoration(int margin, boolean isRTL) {
        this.margin = margin;
        this.isRTL = isRTL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            if (isRTL) {
                outRect.left = margin;
            } else {
                outRect.right = margin;
            }
        }
    }
}
