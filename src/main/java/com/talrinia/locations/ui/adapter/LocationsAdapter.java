package com.talrinia.locations.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase;
import com.talrinia.locations.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the city picker and the location search: each location's title in the app's language
 * (a location's with its city's), tapped to pick it. The popular cities' rows show each city's icon
 * (none where it has none), and the picked one its checked icon.
 */
public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.RowHolder> {

    public interface OnLocationClickListener {
        void onLocationClick(LocationInfo location);
    }

    private final List<LocationInfo> locations = new ArrayList<>();
    private final String language;
    private final boolean withCity;
    private final OnLocationClickListener listener;
    private PopularCitiesDrawableUtilsBase icons;

    public LocationsAdapter(String language, boolean withCity, OnLocationClickListener listener) {
        this.language = language;
        this.withCity = withCity;
        this.listener = listener;
    }

    /**
     * The rows of the popular cities, with their icons.
     */
    public LocationsAdapter(String language, PopularCitiesDrawableUtilsBase icons, OnLocationClickListener listener) {
        this(language, false, listener);
        this.icons = icons;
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
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_item, parent, false);
        if (icons != null) {
            // the popular cities side by side, each as wide as its icon and title
            row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        LocationInfo location = locations.get(position);
        String title = location.getTitle(language);
        String city = location.getCityTitle(language);
        holder.title.setText(withCity && city != null && !city.equals(title) ? title + ", " + city : title);
        showIcon(holder, icons == null ? null : icons.getDrawableResource(location.getLocationId()));
        holder.itemView.setOnClickListener(v -> {
            showIcon(holder, icons == null ? null : icons.getCheckedDrawableResource(location.getLocationId()));
            listener.onLocationClick(location);
        });
    }

    /** The icon before the title; none for null or -1 (no icon). */
    private static void showIcon(RowHolder holder, Integer icon) {
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon == null || icon == -1 ? 0 : icon, 0, 0, 0);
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
