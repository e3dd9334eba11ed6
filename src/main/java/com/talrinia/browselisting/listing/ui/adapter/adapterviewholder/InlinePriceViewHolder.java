package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of the inline price filter among the results (row_inline_item).
 */
public class InlinePriceViewHolder extends RecyclerView.ViewHolder {

    public InlinePriceViewHolder(View itemView) {
        super(itemView);
    }
}
