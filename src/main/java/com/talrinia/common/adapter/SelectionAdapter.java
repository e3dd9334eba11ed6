package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices, one row layout each, with one or many of them checked. The screen draws each
 * row (OnAdapterCallBack.onBindViewHolder) and calls clickAction on a tap; the items are matched to
 * the checked ids by a getter of theirs ("id" by default).
 */
public class SelectionAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {

    private final Class<T> type;
    private final Context context;
    private final int layoutRes;
    private final List<ItemSelectionModel<T>> items = new ArrayList<>();
    private boolean multiSelection;
    private int initialPosition = -1;
    private OnAdapterCallBack onAdapterCallBack;

    public SelectionAdapter(Class<T> type, Context context, int layoutRes) {
        this.type = type;
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
    }

    /**
     * The row checked when the data comes with nothing checked; -1 checks none.
     */
    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    public void setOnAdapterCallBack(OnAdapterCallBack onAdapterCallBack) {
        this.onAdapterCallBack = onAdapterCallBack;
    }

    /**
     * The items, those whose id is among the ids given checked.
     */
    public void setData(List<Integer> selectedIds, List<T> data) {
        fill(data, selectedIds, "id");
    }

    /**
     * The items, the one whose getter of that name gives the id checked.
     */
    public void setData(int selectedId, List<T> data, String idField) {
        List<Integer> ids = new ArrayList<>();
        ids.add(selectedId);
        fill(data, ids, idField);
    }

    private void fill(List<T> data, List<Integer> selectedIds, String idField) {
        items.clear();
        boolean anyChecked = false;
        if (data != null) {
            for (T model : data) {
                Integer id = idOf(model, idField);
                boolean checked = id != null && selectedIds != null && selectedIds.contains(id);
                anyChecked |= checked;
                items.add(new ItemSelectionModel<>(model, checked));
            }
        }
        if (!anyChecked && initialPosition >= 0 && initialPosition < items.size()) {
            items.get(initialPosition).setChecked(true);
        }
        notifyDataSetChanged();
    }

    private Integer idOf(T model, String idField) {
        try {
            Method getter = type.getMethod("get" + Character.toUpperCase(idField.charAt(0)) + idField.substring(1));
            Object value = getter.invoke(model);
            return value instanceof Number ? ((Number) value).intValue() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A tap on the row: in single selection it checks this row only (or unchecks it when checked),
     * in multi selection it toggles it.
     */
    public void clickAction(int position) {
        ItemSelectionModel<T> item = items.get(position);
        boolean check = !item.isChecked();
        if (!multiSelection) {
            for (ItemSelectionModel<T> other : items) {
                other.setChecked(false);
            }
        }
        item.setChecked(check);
        notifyDataSetChanged();
        if (onAdapterCallBack != null) {
            onAdapterCallBack.onItemSelected(position);
        }
    }

    public void deSelectAll() {
        for (ItemSelectionModel<T> item : items) {
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * The checked items, in list order.
     */
    public List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (ItemSelectionModel<T> item : items) {
            if (item.isChecked()) {
                selected.add(item.getModel());
            }
        }
        return selected;
    }

    /**
     * The first checked item, or null when none is checked.
     */
    public T getSelectedItem() {
        List<T> selected = getSelectedItems();
        return selected.isEmpty() ? null : selected.get(0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (onAdapterCallBack != null) {
            onAdapterCallBack.onBindViewHolder(holder, position, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public final ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            // a row layout without a binding (the type sheet's row_property_type) has none
            this.binding = view.getTag() != null ? DataBindingUtil.bind(view) : null;
        }
    }

    /**
     * An item and whether it is checked.
     */
    public static class ItemSelectionModel<T> {

        private final T model;
        private boolean checked;

        public ItemSelectionModel(T model, boolean checked) {
            this.model = model;
            this.checked = checked;
        }

        public T getModel() {
            return model;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public interface OnAdapterCallBack {

        void onBindViewHolder(ViewHolder holder, int position, ItemSelectionModel<?> itemSelectionModel);

        void onItemSelected(int position);
    }
}
