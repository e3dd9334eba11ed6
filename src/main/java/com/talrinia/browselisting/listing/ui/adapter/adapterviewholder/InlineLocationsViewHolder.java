package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.common.model.LocationInfo;

import java.util.List;

/**
 * The inline location filter among the results: the locations the search could be narrowed to,
 * each a tile with its count of listings; a tap adds the location to the search.
 */
public class InlineLocationsViewHolder extends RecyclerView.ViewHolder {

    private final FlowLayout locationsFlow;

    public InlineLocationsViewHolder(@NonNull View itemView) {
        super(itemView);
        locationsFlow = itemView.findViewById(R.id.flow_inline_locations);
    }

    public void bindData(List<LocationInfo> locations, ListingAdapter.OnClickListener onClickListener) {
        locationsFlow.removeAllViews();
        for (LocationInfo location : locations) {
            TextView tile = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.row_popular_area_item, locationsFlow, false);
            tile.setText(location.getPropertyCount() != null
                    ? itemView.getContext().getString(R.string.inline_location_with_count, location.getTitleLang1(), location.getPropertyCount())
                    : location.getTitleLang1());
            tile.setOnClickListener(v -> onClickListener.onInlineLocationSelected(location));
            locationsFlow.addView(tile);
        }
    }
}
