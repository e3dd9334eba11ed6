/*
 * Screen that requests a password-reset mail. The e-mail is validated through the view model, and
 * any error is shown on its input layout. When the input is valid, the reset is sent, and the
 * observed answer shows a toast and closes the screen. Progress and API failures come back through
 * onObserve.
 */
package app.auth.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.AppAlerts;

import app.viewmodel.ForgotPasswordViewModel;

/**
 * Asks the API to send a password-reset link to the e-mail typed; once sent it says so and closes.
 */
public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordViewModel, ViewDataBinding> {

    private EditText etEmail;
    private TextInputLayout etLayoutEmail;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_forgot_password_revision_one;
    }

    @Override
    public Class<ForgotPasswordViewModel> getViewModel() {
        return ForgotPasswordViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById only finds these once the layout is in place, so the lookups stay after
        // super.onCreate.
        etEmail = findViewById(R.id.email_et);
        etLayoutEmail = findViewById(R.id.email_textinput_et);
    }

    /**
     * The e-mail is trimmed before it goes into the model, so surrounding spaces neither fail
     * validation nor reach the API. The error is set on every attempt, so it reflects the latest
     * input.
     */
    public void attemptResetPassword(View view) {
        String email = etEmail.getText().toString().trim();
        viewModel.getForgotPasswordModel().setEmail(email);
        viewModel.validate();
        etLayoutEmail.setError(viewModel.getEmailErrorString());
        if (viewModel.isValid()) {
            viewModel.logResetPasswordEvent();
            // The same trimmed e-mail that was validated is sent and also formatted into the
            // confirmation text.
            viewModel.forgotPassword(email).observe(this, answer -> {
                Toast.makeText(this, getString(R.string.forgot_password_sent, email), Toast.LENGTH_LONG).show();
                finish();
            });
        }
    }

    public void onSignInClick(View view) {
        viewModel.logSignInClickEvent();
        finish();
    }

    public void onBackButtonPressed(View view) {
        onBackPressed();
    }

    /**
     * Events other than the four handled here are ignored.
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
                // String.valueOf turns a null data value into the text "null" rather than
                // throwing.
                AppAlerts.showSnackBarWithoutAction(findViewById(R.id.forgot_password_parent), this, String.valueOf(data),
                        R.color.red, Gravity.BOTTOM);
                break;
        }
    }
}
