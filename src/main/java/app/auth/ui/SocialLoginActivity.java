/*
 * Offers sign-in through Facebook, Google or email, plus a login link, above an image slider. Each
 * social path gets a token or a map from the provider's SDK and posts it to the server through the
 * view model. Any reply then finishes this screen with RESULT_OK. The email path opens
 * RegisterActivity for a result, which is passed straight back to this activity's caller.
 * onActivityResult routes returns by request code: the email sign-up code, 110 for Google, and
 * every other code to the Facebook callback manager.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.AppAlerts;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.HashMap;

import com.lamudi.gamoraph.R;
import app.auth.slider.ImageSliderHandler;
import app.viewmodel.SettingsViewModel;

public class SocialLoginActivity extends BaseActivity<SettingsViewModel, ViewDataBinding> implements OnConnectionFailedListener {

    /**
     * Request code given to RegisterActivity; onActivityResult matches on it to forward the
     * sign-up result.
     */
    protected static final int REQUEST_CODE_EMAIL_SIGNUP = 11;
    private LinearLayout lytGmailLogin;
    private ViewPager viewPager;
    private ImageSliderHandler sliderHandler;
    private LinearLayout dotsLayout;

    /**
     * Second step of Facebook login: the map from the SDK is sent to the server, and any reply
     * closes the screen.
     */
    private void AttemptFaceBookLoginServerRequest(View view, HashMap<String, String> map) {

        viewModel.loginWithFaceBookServerRequest(map).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(UserDataInfo userDataInfo) {
                returnToLandingPage(new Bundle());
            }
        });
    }

    private void AttemptGoogleLoginServerRequest(String idToken) {


        viewModel.loginWithGoogleServerRequest(idToken).observe(this, new Observer<UserDataInfo>() {
            @Override
            public void onChanged(UserDataInfo userDataInfo) {
                returnToLandingPage(new Bundle());
            }

        });
    }

    private void onNoInternetConnection(String message) {
        AppAlerts.showSnack(binding.getRoot(), this, message);
    }

    /**
     * Social paths pass an empty bundle, so the "result" extra is present on every success.
     */
    private void returnToLandingPage(Bundle bundle) {

        Intent intent = new Intent();
        intent.putExtra("result", bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Checks connectivity first. If connected, it logs the event, dims the button and starts the
     * Facebook SDK login, whose result map triggers the server request.
     */
    public void attemptFaceBookLogin(final View view) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logContinueWithFacebookEvent();
            Animation animation = new AlphaAnimation(1.0F, 0.8F);
            view.startAnimation(animation);

            viewModel.facebookSdkLogin(this).observe(this, new Observer<HashMap<String, String>>() {
                @Override
                public void onChanged(HashMap<String, String> stringStringHashMap) {
                    AttemptFaceBookLoginServerRequest(view, stringStringHashMap);
                }
            });
        } else {
            onNoInternetConnection(getString(R.string.NO_INTERNET_CONNECTIVITY));
        }

    }

    /**
     * Unlike the Facebook path, the Google SDK's answer comes back through onActivityResult, where
     * the branch for request code 110 picks it up.
     */
    public void attemptGoogleLogin(final View view) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logContinueWithGoogleEvent();


            Animation animation = new AlphaAnimation(1.0F, 0.8F);
            view.startAnimation(animation);
            viewModel.googleSdkLogin(this);
        } else {
            onNoInternetConnection(getString(R.string.NO_INTERNET_CONNECTIVITY));
        }

    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SOCIAL_LOGIN.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_social_login;
    }

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View lytLoginBtn = findViewById(R.id.lytLogin);
        View lytSignupBtn = findViewById(R.id.signupWithEmail);
        lytGmailLogin = findViewById(R.id.gm_login_btn);


        // The login button only closes this screen, so the caller gets the default
        // RESULT_CANCELED.
        if (lytLoginBtn != null)
            lytLoginBtn.setOnClickListener(view -> {
                viewModel.logLoginClickEvent();
                finish();
            });

        if (lytSignupBtn != null)
            lytSignupBtn.setOnClickListener(view -> {
                viewModel.logContinueWithEmailEvent();
                openSignupWithEmailActivity();
            });

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layout_dots);
        sliderHandler = new ImageSliderHandler(
                SocialLoginActivity.this,
                viewPager,
                dotsLayout);

        sliderHandler.initSlider();
        // hide Gmail Account Login for Huawei devices
        if (isHMSAvailable(this)) {
            lytGmailLogin.setVisibility(View.GONE);
        }
        // show Gmail Account Login if google service is available
        if (isGooglePlayServicesAvailable(this)) {
            lytGmailLogin.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Starts email sign-up with REQUEST_CODE_EMAIL_SIGNUP, so that onActivityResult forwards its
     * result.
     */
    protected void openSignupWithEmailActivity() {
        RegisterActivity.openActivityForResult(this, REQUEST_CODE_EMAIL_SIGNUP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The sign-up result code and its data become this activity's result. For example,
        // RESULT_OK with the "result" bundle reaches the caller unchanged.
        if (requestCode == REQUEST_CODE_EMAIL_SIGNUP) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 110) {
            // A cancelled Google sign-in does nothing. On success, the account's id token goes to
            // the server.
            if (resultCode == RESULT_OK) {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
                AttemptGoogleLoginServerRequest(account.getIdToken());
            }
        } else {
            // Every other request code is handed to the Facebook callback manager.
            viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode, data);

        }

    }

    public void onBackButtonPressed(View view) {
        onBackPressed();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, connectionResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }


}
