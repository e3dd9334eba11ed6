/*
 * Login screen opened for result. It validates e-mail and password through the view model, shows
 * field errors, and sends the login request. It can also open the forgot-password screen or the
 * social-login landing. Both a successful login here and a RESULT_OK from the landing go through
 * returnToCaller, which hands back the original extras. The login button is disabled while a
 * request runs and re-enabled on failure.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.useraccounts.LoginFormModel;
import com.talrinia.common.util.AppAlerts;

import app.viewmodel.LoginViewModel;

/**
 * The login prompt (LoginLauncher opens it for result): e-mail login, forgot password, and the
 * social-login landing, which opens on top at first unless an e-mail was handed in. It returns
 * RESULT_OK, with the extras it was opened with under "result", once a user logs in here or on the
 * landing.
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ViewDataBinding> {

    public static final String EXTRA_EMAIL = "email";
    /**
     * One request code serves both ways of opening the landing: automatically from onCreate and
     * from openSocialLogin. onActivityResult therefore treats them alike.
     */
    static final int REQUEST_CODE_SOCIAL_LOGIN = 12;
    private EditText etEmail, etPassword;
    private TextInputLayout etLayoutEmail, etLayoutPassword;
    private View loginBtn;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login_revision_one;
    }

    @Override
    public Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etEmail = findViewById(R.id.email_et);
        etPassword = findViewById(R.id.password_et);
        etLayoutEmail = findViewById(R.id.email_textinput_et);
        etLayoutPassword = findViewById(R.id.password_container_et);
        loginBtn = findViewById(R.id.login_btn);
        // A handed-in e-mail is prefilled and suppresses the automatic landing. Without one, the
        // landing opens only on a fresh start, because after recreation savedInstanceState is
        // non-null and the landing is already on the back stack.
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        if (!TextUtils.isEmpty(email)) {
            etEmail.setText(email);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, SocialLoginActivity.class), REQUEST_CODE_SOCIAL_LOGIN);
        }
    }

    public void attemptLogin(View view) {
        LoginFormModel form = viewModel.getLoginFormModel();
        // The e-mail is trimmed but the password is taken as typed, since spaces may be part of
        // it.
        form.setEmail(etEmail.getText().toString().trim());
        form.setPassword(etPassword.getText().toString());
        viewModel.validate();
        etLayoutEmail.setError(viewModel.getEmailErrorString());
        etLayoutPassword.setError(viewModel.getPasswordErrorString());
        if (viewModel.isValid()) {
            // Disabled to stop repeated submits while the request runs. onObserve re-enables it on
            // failure, and on success the screen finishes.
            loginBtn.setEnabled(false);
            // Any value the observed data emits counts as a successful login and closes the screen
            // with RESULT_OK.
            viewModel.loginServerRequest(form.getEmail(), form.getPassword())
                    .observe(this, userDataInfo -> returnToCaller());
        }
    }

    public void openForgotPassword(View view) {
        viewModel.logForgotPasswordClickEvent();
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    public void openSocialLogin(View view) {
        viewModel.logSignupClickEvent();
        startActivityForResult(new Intent(this, SocialLoginActivity.class), REQUEST_CODE_SOCIAL_LOGIN);
    }

    public void onBackButtonPressed(View view) {
        onBackPressed();
    }

    private void returnToCaller() {
        Intent intent = new Intent();
        // "result" is always present: it holds the launch extras, or an empty Bundle when there
        // were none, so callers need no null check on it.
        intent.putExtra("result", getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged in on the landing (social login or sign-up); back or "Log in" there stays here.
        if (requestCode == REQUEST_CODE_SOCIAL_LOGIN && resultCode == RESULT_OK) {
            returnToCaller();
        }
    }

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
                // Re-enables the button disabled in attemptLogin so the user can retry.
                loginBtn.setEnabled(true);
                AppAlerts.showSnackBarWithoutAction(findViewById(R.id.login_parent), this, String.valueOf(data),
                        R.color.red, Gravity.BOTTOM);
                break;
        }
    }
}
