/*
 * Runs the email sign-up form: field values are copied into the view model's register model,
 * validated, and sent to the server, and any reply ends the screen with RESULT_OK. Layout click
 * handlers reach attemptRegister, onBackButtonPressed and openUserRoleDialog. The role dialog
 * writes its choice back into the same register model, and the layout's role check reads it from
 * there. Server progress and failures arrive through onObserve, which also re-enables the
 * create-account button that a submit disables. onCreate calls initUI only after super.onCreate,
 * because initUI looks up views and reads the view model.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnCountryChangeListener;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.PhoneFieldRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Logger;
import com.google.android.material.textfield.TextInputLayout;

import com.lamudi.gamoraph.R;
import app.binding.FeatureFlags;
import app.viewmodel.ProfileViewModel;

public class RegisterActivity extends RoleHostActivity<ProfileViewModel, ViewDataBinding> {

    private static final String TAG = RegisterActivity.class.getCanonicalName();
    private EditText etName, etPassword, etEmail;
    private PhoneEditTextRevision1 etPhone;
    private ProfilePhoneInputLayout etLayoutPhone;
    private TextInputLayout etLayoutPassword, etLayoutName, etLayoutEmail;
    private View registerParent;
    private View lytSignIn;
    private View createAccBtn;

    /**
     * Looks up each view, fills the fields from the register model, and wires the sign-in and
     * country-code listeners. Any exception is logged and the remaining steps are skipped, so a
     * missing view leaves the later listeners unset.
     */
    private void initUI() {

        try {

            registerParent = findViewById(R.id.register_parent);
            createAccBtn = findViewById(R.id.create_acc_btn);
            lytSignIn = findViewById(R.id.lytSignIn);
            etName = findViewById(R.id.name_et);
            etEmail = findViewById(R.id.email_et);
            etPassword = findViewById(R.id.password_et);
            etPhone = findViewById(R.id.phone_et);
            etLayoutPhone = findViewById(R.id.phone_textinput);
            etLayoutName = findViewById(R.id.name_textinput_et);
            etLayoutEmail = findViewById(R.id.email_textinput_et);
            etLayoutPassword = findViewById(R.id.password_container_et);
            setModelDataOnViews();
            lytSignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Leaves without setting a result, so the caller gets Android's default
                    // RESULT_CANCELED. SocialLoginActivity forwards that result and closes as
                    // well.
                    finish();
                }
            });
            etPhone.setOnCountryChangeListener(new OnCountryChangeListener() {
                @Override
                public void onCountryChanged(String s) {

                }

                @Override
                public void onCountryCodeTap() {

                    // Only taps on the country code are logged; country changes are ignored here.
                    viewModel.logCountryCodeTapEvent();
                }
            });

        } catch (Exception e) {
            Logger.e(TAG, "Error while initialize UI components and message =" + e.getMessage());
        }
    }


    /**
     * The caller chooses the request code and receives the outcome in its own onActivityResult.
     */
    public static void openActivityForResult(Activity activity, int REQUEST_CODE_EMAIL_SIGNUP) {

        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_EMAIL_SIGNUP);

    }

    /**
     * Copies the field text into the register model. The single password field fills both password
     * and confirmation, so the two always match.
     */
    private void readInputFromFields() {

        RegisterModel registerModel = viewModel.getRegisterModel();
        registerModel.setEmail(etEmail.getText().toString());
        registerModel.setName(etName.getText().toString());
        registerModel.setPassword(etPassword.getText().toString());
        registerModel.setConfirmPassword(etPassword.getText().toString());
        registerModel.setPhoneNumber(etPhone.getText());

    }

    /**
     * Reports success with an empty bundle under the "result" extra, then closes.
     */
    private void returnToLandingPage() {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtra("result", bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * The reverse of readInputFromFields: whatever the register model already holds reappears in
     * the fields when the screen is built.
     */
    private void setModelDataOnViews() {
        RegisterModel registerModel = viewModel.getRegisterModel();
        etEmail.setText(registerModel.getEmail());
        etName.setText(registerModel.getName());
        etPassword.setText(registerModel.getPassword());
        etPhone.setText(registerModel.getPhoneNumber());
    }

    /**
     * Pushes the view model's error strings onto the input layouts. It runs after validate so that
     * the strings reflect the current input.
     */
    private void setValidationErrors() {

        etLayoutEmail.setError(viewModel.getEmailErrorString());
        etLayoutName.setError(viewModel.getNameErrorString());
        etLayoutPhone.setError(viewModel.getPhoneNumberErrorString());
        etLayoutPassword.setError(viewModel.getPasswordErrorString());

    }

    /**
     * The order matters. Fields are read, phone validity is stored, validate runs, and pending
     * bindings execute so the layout's role check applies. Only then are errors shown and isValid
     * read.
     */
    public void attemptRegister(final View view) {
        viewModel.getRegisterModel().setConfirmPassword(viewModel.getRegisterModel().getPassword());
        readInputFromFields();

        validatePhoneNumber();

        viewModel.validate(this);
        // The role is checked by the layout's binding (roleErrorString): bind now, before isValid.
        binding.executePendingBindings();
        setValidationErrors();
        if (viewModel.isValid()) {
            viewModel.logRegisterFormSubmitEvent();
            // Disabled so a second tap cannot submit again while the request runs. onObserve
            // re-enables it on failure or when there is no connection.
            createAccBtn.setEnabled(false);

            // The role id is sent as 0 unless the feature flag requires a role. In that case the
            // role chosen in the dialog supplies the id.
            int roleId = 0;
            if (getResources().getBoolean(FeatureFlags.is_select_role_required)) {
                roleId = viewModel.getRegisterModel().getRole().getUserRoleId();
            }

            viewModel.registerServerRequest(viewModel.getRegisterModel().getName(), viewModel.getRegisterModel().getEmail(),
                    viewModel.getRegisterModel().getPassword(), roleId, viewModel.getRegisterModel().getPhoneNumber())
                    .observe(this, new Observer<UserDataInfo>() {
                        @Override
                        public void onChanged(UserDataInfo userDataInfo) {
                            // Any emitted value counts as success and closes the screen, whatever
                            // it contains.
                            returnToLandingPage();

                        }
                    });

        }
    }

    /**
     * Asks the phone field whether its number is valid and stores the answer in the view model
     * before validate runs.
     */
    private void validatePhoneNumber() {


        PhoneFieldRevision1 phoneFelid = etPhone;
        if (phoneFelid != null) {
            viewModel.setValidPhone(phoneFelid.isValid(true));
        }
    }

    public void onBackButtonPressed(View view) {
        onSupportNavigateUp();

    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_REGISTER.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register_revision_one;
    }

    @Override
    public Class<ProfileViewModel> getViewModel() {
        return ProfileViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the latest intent when the activity is reused.
        setIntent(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onNoInternetConnection(String message) {
        AppAlerts.showSnack(binding.getRoot(), this, message);
    }

    @Override
    public void onObserve(ViewModelEventsEnum events, Object data) {
        super.onObserve(events, data);
        switch (events) {
            case ON_API_REQUEST_FAILURE:
                onApiRequestFailed(data.toString());
                createAccBtn.setEnabled(true);
                break;
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                break;
            case NO_INTERNET_CONNECTION:
                onNoInternetConnection(data.toString());
                createAccBtn.setEnabled(true);
                break;
        }
    }

    public void onApiRequestFailed(String errorMessage) {

        AppAlerts.showSnackBarWithoutAction(
                registerParent,
                getBaseContext(),
                errorMessage,
                R.color.red
                , Gravity.BOTTOM);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back press closes the screen; navigating up as well would leave it twice.
        super.onBackPressed();
        return true;
    }

    /**
     * Passes the register model to the dialog as a parcelable argument. When Done is pressed, the
     * dialog writes the chosen role into this activity's view model register model.
     */
    public void openUserRoleDialog(View view)
    {
        UserRolesDialog dialog=UserRolesDialog.newInstance();
        Bundle bundle=new Bundle();
        bundle.putParcelable("registerModel",viewModel.getRegisterModel());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(),"dialog");

    }


}
