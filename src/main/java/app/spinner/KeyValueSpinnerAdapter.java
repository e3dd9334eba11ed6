/*
 * Adapts KeyValueModel entries to a spinner, remembering the index whose key matches a preselected
 * value and showing each entry's value as a string resource looked up through the context. bind
 * attaches a listener that always uses its first selection callback to move the spinner to the
 * stored index. After that it forwards selections to the data-binding change listener, and
 * getSelectedKey reads the key of the item currently shown.
 */
package app.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;

import com.talrinia.common.model.KeyValueModel;

import app.ui.roles.SimpleSpinnerItemBinding;
import app.ui.roles.SpinnerItemViewBinding;
import com.lamudi.gamoraph.R;

import java.util.List;

public class KeyValueSpinnerAdapter extends ArrayAdapter<KeyValueModel> {

    /**
     * -1 when nothing matched, or when the list or the selected value is null.
     */
    private int selectedPosition = -1;
    private List<KeyValueModel> items;

    public KeyValueSpinnerAdapter(Context context, List<KeyValueModel> items, String selectedValue) {
        super(context, 0);
        this.items = items;
        // Called after items is assigned, because findPosition reads that field.
        this.selectedPosition = findPosition(selectedValue);
    }

    /**
     * Returns the first index whose key equals selectedValue, skipping null entries and null keys.
     * Example: keys ["a", "b", "b"] with "b" yields 1.
     */
    private int findPosition(String selectedValue) {
        if (items != null && selectedValue != null)
            for (int index = 0; index < items.size(); index++) {
                KeyValueModel keyMultiValueModel = items.get(index);

                if (keyMultiValueModel != null && keyMultiValueModel.getKey() != null && keyMultiValueModel.getKey().equals(selectedValue)) {
                    return index;
                }
            }
        return -1;
    }

    /**
     * selectedValue is not read here; the listener arms its first-callback restore
     * unconditionally, unlike the currency adapter.
     */
    public static void bind(final AppCompatSpinner spinner, String selectedValue, final InverseBindingListener changeListener) {
        spinner.setOnItemSelectedListener(new KeyValueSpinnerListener(changeListener));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Requires a KeyValueSpinnerAdapter on the spinner and a selected position inside the list.
     */
    public static String getSelectedKey(AppCompatSpinner spinner) {
        return ((KeyValueSpinnerAdapter) spinner.getAdapter()).getItem(spinner.getSelectedItemPosition()).getKey();
    }

    @Override
    public KeyValueModel getItem(int position) {
        // Null comes back only for a null list; any other bad position throws from List.get.
        if (items != null)
            return items.get(position);
        return null;
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        SpinnerItemViewBinding binding;
        // Views are recycled with their binding kept in the tag, so reused rows skip inflation.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.spinner_item_view, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SpinnerItemViewBinding) convertView.getTag();
        }
        // The item value holds a string resource id
        binding.setValue(getContext().getString(Integer.parseInt(items.get(position).getValue().toString())));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SimpleSpinnerItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.simple_spinner_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SimpleSpinnerItemBinding) convertView.getTag();
        }
        // Same resource lookup as the drop-down row: the value's text must parse as an int, such
        // as 42 or "42", or parseInt throws NumberFormatException.
        binding.setValue(getContext().getString(Integer.parseInt(items.get(position).getValue().toString())));

        return convertView;
    }

    private static class KeyValueSpinnerListener implements AdapterView.OnItemSelectedListener {
        private InverseBindingListener changeListener;
        /**
         * Starts true, so the very first onItemSelected after this listener is installed is
         * treated as the preselection restore.
         */
        private boolean initialSelection = true;

        public KeyValueSpinnerListener(InverseBindingListener changeListener) {
            this.changeListener = changeListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The first callback only restores the preselected position instead of reporting a change
            if (initialSelection) {
                // Moves the spinner to the index the adapter computed in its constructor.
                adapterView.setSelection(((KeyValueSpinnerAdapter) adapterView.getAdapter()).getSelectedPosition());
                // Cleared so that all later selections are reported to changeListener.
                initialSelection = false;
            } else if (changeListener != null)
                changeListener.onChange();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
