/*
 * Settings screen for the logged-in user. onCreate fills name, e-mail and phone from the stored
 * profile. It also sets up the currency spinner, preselected on the stored currency's bank code,
 * and a two-entry gender spinner. saveSettings sends the edited values to the API. Only after the
 * answer arrives does it store the chosen bank code as the app's selected currency, then close the
 * screen.
 */
package app.auth.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;

import java.util.Arrays;
import java.util.List;

import app.spinner.CurrencySpinnerAdapter;
import app.spinner.KeyValueSpinnerAdapter;
import app.viewmodel.CurrencySettingsViewModel;

/**
 * The logged-in user's settings (the profile tab's settings row): name, phone, currency and gender.
 * Saving sends them to the API; the chosen currency becomes the app's currency.
 */
public class ProfileSettingsActivity extends BaseActivity<CurrencySettingsViewModel, ViewDataBinding> {

    private EditText etName, etEmail, etPhone;
    private AppCompatSpinner currencySpinner, genderSpinner;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_profile_settings_revision_one;
    }

    @Override
    public Class<CurrencySettingsViewModel> getViewModel() {
        return CurrencySettingsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etName = findViewById(R.id.name_et);
        etEmail = findViewById(R.id.email_et);
        etPhone = findViewById(R.id.phone_et);
        currencySpinner = findViewById(R.id.currency_spinner);
        genderSpinner = findViewById(R.id.gender_spinner);

        // Requires stored user data with a profile; getProfile's result is dereferenced without a
        // check.
        Profile profile = viewModel.getUserDataInfo().getProfile();
        etName.setText(profile.getName());
        etEmail.setText(profile.getEmail());
        // With no phone number object, the field is set to null and shows empty.
        etPhone.setText(profile.getPhoneNumber() != null ? profile.getPhoneNumber().getMobile() : null);

        CurrencyInfo selected = viewModel.getCurrencyRepository().getSelectedCurrencyUnit();
        // With no selected currency, null is passed to the adapter as the code to preselect.
        String selectedCode = selected != null ? selected.getBankCode() : null;
        List<CurrencyInfo> currencies = viewModel.getCurrencyInfo();
        CurrencySpinnerAdapter currencyAdapter = new CurrencySpinnerAdapter(this, currencies, selectedCode,
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));
        currencySpinner.setAdapter(currencyAdapter);
        // A negative position from the adapter falls back to the first currency, so the spinner
        // always has a valid selection.
        currencySpinner.setSelection(Math.max(currencyAdapter.getSelectedPosition(), 0));

        // Two fixed entries with ids 1 and 2, in this order.
        List<KeyValueModel> genders = Arrays.asList(
                new KeyValueModel(1, "male", String.valueOf(R.string.gender_male)),
                new KeyValueModel(2, "female", String.valueOf(R.string.gender_female)));
        // A profile with no gender starts on the first entry's key.
        String gender = profile.getGender() != null ? profile.getGender() : genders.get(0).getKey();
        KeyValueSpinnerAdapter genderAdapter = new KeyValueSpinnerAdapter(this, genders, gender);
        genderSpinner.setAdapter(genderAdapter);
        genderSpinner.setSelection(genderAdapter.getSelectedPosition());
    }

    public void saveSettings(View view) {
        // Read before the request so that the code sent to the API is the same one stored on
        // success.
        String currency = CurrencySpinnerAdapter.getSelectedBankCode(currencySpinner);
        // The name and phone are trimmed, while the e-mail is sent as shown.
        viewModel.updateUserSettings(etName.getText().toString().trim(), etEmail.getText().toString(),
                etPhone.getText().toString().trim(), null, null,
                KeyValueSpinnerAdapter.getSelectedKey(genderSpinner), null, currency)
                .observe(this, answer -> {
                    // The local currency changes only after the API answers. A failed save leaves
                    // the previous currency in effect.
                    viewModel.getPreferenceHandler().setString(CurrencyRepository.KEY_SELECTED_CURRENCY, currency);
                    Toast.makeText(this, R.string.profile_settings_saved, Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    public void onBackButtonPressed(View view) {
        onBackPressed();
    }

    /**
     * API failures and missing connectivity are shown as a red snackbar on the settings root;
     * other events are ignored.
     */
    @Override
    public void onObserve(ViewModelEventsEnum events, Object data) {
        switch (events) {
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
            case NO_INTERNET_CONNECTION:
                AppAlerts.showSnackBarWithoutAction(findViewById(R.id.settings_parent), this, String.valueOf(data),
                        R.color.red, Gravity.BOTTOM);
                break;
        }
    }
}
