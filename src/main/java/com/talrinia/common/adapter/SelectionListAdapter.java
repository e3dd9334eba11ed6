/*
 * Binds key/value entries to radio-button rows and keeps the chosen row as an index. A tap moves
 * that index, redraws every row so only one button shows checked, and reports the position and
 * entry to the click listener.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;

import java.util.List;

/**
 * A single-choice list of key/value entries, each shown by its key (already in the language
 * given), one of them checked.
 */
public class SelectionListAdapter extends RecyclerView.Adapter<SelectionListAdapter.ViewHolder> {

    private final Context context;
    private final List<KeyValueModel> list;
    private final OnClickListener onClickListener;
    private int selectedPosition;

    public SelectionListAdapter(Context context, List<KeyValueModel> list, int selectedPosition, LanguageEnum languageEnum, OnClickListener onClickListener) {
        this.context = context;
        this.list = list;
        // The starting index may lie outside the list, for example -1. In that case no row matches
        // it, so none starts checked.
        this.selectedPosition = selectedPosition;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_selection_list_common, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KeyValueModel item = list.get(position);
        holder.radioButton.setText(item.getKey());
        // The checked state is set on every bind because rows are recycled. Without this, a reused
        // button would keep the state of the row it showed before.
        holder.radioButton.setChecked(position == selectedPosition);
        holder.radioButton.setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, since rows can shift after
            // binding. NO_POSITION means the row is not currently laid out, so the tap is ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = clicked;
            // A full refresh is needed so the previously chosen row's button is unchecked.
            notifyDataSetChanged();
            if (onClickListener != null) {
                onClickListener.onClick(clicked, list.get(clicked));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final RadioButton radioButton;

        ViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.selection_list_item);
        }
    }

    public interface OnClickListener {
        void onClick(int position, KeyValueModel item);
    }
}
