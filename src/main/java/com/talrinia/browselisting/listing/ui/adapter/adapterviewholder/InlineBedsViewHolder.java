package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of the inline beds filter among the results: its bed counts lie in a horizontal list,
 * spaced by the decoration given.
 */
public class InlineBedsViewHolder extends RecyclerView.ViewHolder {

    protected final RecyclerView.ItemDecoration itemDecoration;

    public InlineBedsViewHolder(View itemView, RecyclerView.ItemDecoration itemDecoration) {
        super(itemView);
        this.itemDecoration = itemDecoration;
    }
}
