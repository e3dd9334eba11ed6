/*
 * Adapts a list of CurrencyInfo entries to a spinner, showing each entry's title in the adapter's
 * language and remembering the index whose bank code matches a preselected code. The constructor
 * computes that index once through findPosition. bind installs a selection listener. When bind ran
 * before any adapter was attached and with a non-null code, the listener's first callback moves
 * the spinner to the stored index instead of reporting it. Later selections go to the data-binding
 * change listener, and getSelectedBankCode reads the bank code of the item the spinner currently
 * shows.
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

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.CurrencyInfo;

import app.ui.roles.SimpleSpinnerItemBinding;
import app.ui.roles.SpinnerItemViewBinding;
import com.lamudi.gamoraph.R;

import java.util.List;

public class CurrencySpinnerAdapter extends ArrayAdapter<CurrencyInfo> {

    /**
     * -1 means no entry matched; it also stays -1 when the list or the requested code is null.
     */
    private int selectedPosition = -1;
    private List<CurrencyInfo> currencies;
    private LanguageEnum language;

    public CurrencySpinnerAdapter(Context context, List<CurrencyInfo> currencies, String selectedBankCode,LanguageEnum language) {
        // Resource id 0 is passed because both getView and getDropDownView inflate their own
        // layouts. The list lives in this class's field, not in the superclass, which is why
        // getItem and getCount are overridden.
        super(context, 0);
        this.language=language;
        this.currencies = currencies;
        // Must run after currencies is assigned, because findPosition reads that field.
        this.selectedPosition = findPosition(selectedBankCode);
    }

    /**
     * Linear scan that returns the first matching index and skips null entries and entries without
     * a bank code. Example: codes ["USD", null, "EUR"] with "EUR" gives 2, and with "GBP" gives
     * -1.
     */
    private int findPosition(String selectedBankCode) {
        if (currencies!=null && selectedBankCode != null)
            for (int index = 0; index < currencies.size(); index++) {
                CurrencyInfo currencyInfo = currencies.get(index);

                if (currencyInfo!=null && currencyInfo.getBankCode() != null && currencyInfo.getBankCode().equals(selectedBankCode)) {
                    return index;
                }
            }
        return -1;
    }

    /**
     * selectedBankCode only decides whether the one-time restore is armed; the position used comes
     * from the adapter's stored index.
     */
    public static void bind(final AppCompatSpinner spinner, String selectedBankCode, final InverseBindingListener changeListener) {

        //Set this boolean true only if adapter has not set for first time to Spinner
        boolean selectionPending = spinner.getAdapter() == null && selectedBankCode != null;
        // Each bind call installs a new listener, so the pending flag is re-evaluated on every
        // call.
        spinner.setOnItemSelectedListener(new CurrencySpinnerListener(selectionPending,changeListener));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Requires a CurrencySpinnerAdapter on the spinner and a selected position inside the list;
     * with position -1, the lookup in List.get throws.
     */
    public static String getSelectedBankCode(AppCompatSpinner spinner) {
        return ((CurrencySpinnerAdapter) spinner.getAdapter()).getItem(spinner.getSelectedItemPosition()).getBankCode();
    }

    @Override
    public CurrencyInfo getItem(int position) {
        // Null comes back only when the list itself is null; out-of-range positions reach List.get
        // and throw.
        if (currencies != null)
            return currencies.get(position);
        return null;
    }

    @Override
    public int getCount() {
        if (currencies == null)
            return 0;
        return currencies.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        SpinnerItemViewBinding binding;
        // A recycled view carries its binding in the tag, so inflation happens only for new views,
        // and the tag must hold a SpinnerItemViewBinding for the cast to succeed.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.spinner_item_view, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SpinnerItemViewBinding) convertView.getTag();
        }

        binding.setValue(currencies.get(position).getTitle(language));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SimpleSpinnerItemBinding binding;
        // Same recycling pattern as the drop-down row, but with the collapsed-item layout and its
        // binding type.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.simple_spinner_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SimpleSpinnerItemBinding) convertView.getTag();
        }

        binding.setValue(currencies.get(position).getTitle(language));
        return convertView;
    }

    private static class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
        /**
         * True until the first onItemSelected callback has been consumed by the restore step.
         */
        private boolean selectionPending;
        private InverseBindingListener changeListener;

        public CurrencySpinnerListener(boolean selectionPending, InverseBindingListener changeListener) {
            this.selectionPending = selectionPending;
            this.changeListener = changeListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The first callback only restores the preselected position instead of reporting a change
            if(selectionPending){
                // Moves the spinner to the index that the adapter computed from the preselected
                // bank code.
                adapterView.setSelection(((CurrencySpinnerAdapter) adapterView.getAdapter()).getSelectedPosition());
                // Cleared so that every later selection, including one caused by the setSelection
                // call above, reaches changeListener.
                selectionPending = false;
            } else

                if(changeListener != null)
                    changeListener.onChange();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
