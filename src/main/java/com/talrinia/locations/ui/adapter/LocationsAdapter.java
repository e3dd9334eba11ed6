package com.talrinia.locations.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the city picker and the location search: each location's title in the app's language
 * (a location's with its city's), tapped to pick it.
 */
public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.RowHolder> {

    public interface OnLocationClickListener {
        void onLocationClick(LocationInfo location);
    }

    private final List<LocationInfo> locations = new ArrayList<>();
    private final String language;
    private final boolean withCity;
    private final OnLocationClickListener listener;

    public LocationsAdapter(String language, boolean withCity, OnLocationClickListener listener) {
        this.language = language;
        this.withCity = withCity;
        this.listener = listener;
    }

    public void addAll(List<LocationInfo> page) {
        int start = locations.size();
        locations.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public void setAll(List<LocationInfo> all) {
        locations.clear();
        locations.addAll(all);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        LocationInfo location = locations.get(position);
        String title = location.getTitle(language);
        String city = location.getCityTitle(language);
        holder.title.setText(withCity && city != null && !city.equals(title) ? title + ", " + city : title);
        holder.itemView.setOnClickListener(v -> listener.onLocationClick(location));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;

        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.location_title_tv);
        }
    }
}
