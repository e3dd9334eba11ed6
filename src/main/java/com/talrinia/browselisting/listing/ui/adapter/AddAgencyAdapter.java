/*
 * Shows a mixed list of section headers and agencies, telling the two apart at each position by
 * whether the element is an Agency. getItemViewType picks the layout, onCreateViewHolder inflates
 * a plain holder for it, and onBindViewHolder fills the shared tv_title view and wires taps to the
 * listener only for agencies. The list is stored by reference, so whoever changes it must call a
 * notify method afterwards or counts and positions go stale.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.Agency;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;

import java.util.List;

/**
 * The list of the agency picker: section headers (the titles, as strings) and agencies, in the
 * screen's list (used by reference: the screen changes it and then notifies). A tap on an agency
 * picks it.
 */
public class AddAgencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_AGENCY = 1;

    private final Context context;
    private final List<Object> agencyList;
    private final PreferenceHandler preferenceHandler;
    private final OnAgencySelectedListener listener;

    public AddAgencyAdapter(Context context, List<Object> agencyList, PreferenceHandler preferenceHandler, OnAgencySelectedListener listener) {
        this.context = context;
        this.agencyList = agencyList;
        this.preferenceHandler = preferenceHandler;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an Agency counts as a header, so a null element or any other type
        // becomes a header row drawn through String.valueOf.
        return agencyList.get(position) instanceof Agency ? VIEW_TYPE_AGENCY : VIEW_TYPE_HEADER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_TYPE_AGENCY ? R.layout.row_item_agency : R.layout.head_agency_item;
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; nothing is
        // cached in it, so both layouts must hold a tv_title view for the bind step to find.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = agencyList.get(position);
        // Looked up on every bind instead of once per holder; a layout without tv_title would make
        // the setText calls below throw.
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        if (item instanceof Agency) {
            Agency agency = (Agency) item;
            // The language is read from preferences at bind time, so a language change shows only
            // once rows are rebound.
            title.setText(agency.getTitle(Configuration.getLanguageEnum(preferenceHandler)));
            holder.itemView.setOnClickListener(v -> listener.onAgencySelected(agency));
        } else {
            title.setText(String.valueOf(item));
            // Headers take no taps, so only agency rows reach the listener.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return agencyList.size();
    }

    public interface OnAgencySelectedListener {
        void onAgencySelected(Agency agency);
    }
}
