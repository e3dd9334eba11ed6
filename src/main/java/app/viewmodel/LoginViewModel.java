/*
 * Backs the login screen by keeping the email and password form model, forwarding email, Facebook
 * and Google login requests to LoginRepository, and validating the form into validationMap. The
 * repository, network helper and social-login managers are assigned from outside after
 * construction, so the methods that use them need that done first. Validation has two steps:
 * validate() turns untouched null fields into empty strings and notifies the bound properties,
 * then the error getters compute the message text and record each field's result. Many event and
 * settings methods have empty bodies or fixed return values.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.useraccounts.LoginFormModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;

import com.talrinia.browselisting.BR;
import com.lamudi.gamoraph.R;
import app.manager.FacebookManager;
import app.manager.GoogleSdkManager;
import app.repository.LoginRepository;

import java.util.HashMap;

public class LoginViewModel extends BaseViewModel {

    protected LoginRepository loginRepository;
    protected LoginFormModel loginFormModel;
    protected FacebookManager facebookManager;
    protected GoogleSdkManager googleSDKManager;
    /**
     * Passed unchanged into every login call below; this class never assigns it.
     */
    protected retrofit2.Call<UserDataInfo> fetchLoginEmailApiCall;
    protected retrofit2.Call<java.util.List<UserDataInfo>> fetchLoginEmailApiCall6;

    /**
     * Package-private so the members injector can set it.
     */
    NetworkUtils networkUtils;

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData that this class never posts a value to.
     */
    public MutableLiveData<Boolean> pushLocalFavoritesToServer() {
        return new MutableLiveData<>();
    }

    public LoginFormModel getLoginFormModel() {
        // Created lazily with the application context. The validation methods read loginFormModel
        // directly, so this getter must have run before validate() or the error getters are
        // called.
        if (loginFormModel == null) {
            loginFormModel = new LoginFormModel(getApplication().getApplicationContext());
        }
        return loginFormModel;
    }

    public MutableLiveData<UserDataInfo> loginServerRequest(String email, String password) {
        // Returns whatever LiveData the repository produces for this request.
        return loginRepository.login(this, fetchLoginEmailApiCall, email, password);
    }

    public MutableLiveData<UserDataInfo> loginWithFaceBookServerRequest(HashMap<String, String> map) {
        return loginRepository.loginWithFacebook(this, fetchLoginEmailApiCall, map);

    }

    public MutableLiveData<UserDataInfo> loginWithGoogleServerRequest(String personPhotoUrl) {
        return loginRepository.loginWithGoogle(this, fetchLoginEmailApiCall, personPhotoUrl);

    }

    public void logSignupClickEvent() {
    }

    public void logLoginClickEvent() {
    }

    public void logForgotPasswordClickEvent() {
    }

    public void logContinueWithFacebookEvent() {
    }

    public void logContinueWithGoogleEvent() {
    }

    public void logContinueWithEmailEvent() {
    }

    public void logSigninWithFacebookEvent() {
    }

    public void logSigninWithGoogleEvent() {
    }

    public void setFavoritesPushed(boolean success) {
    }

    public void updateFavoritesPushedTime() {
    }

    public void googleSdkLogin(Activity activity) {

    }

    public void setLoginUser(UserDataInfo userDataInfo) {

    }

    public com.facebook.CallbackManager getFbCallbackManager() {
        // Requires facebookManager to have been injected.
        return facebookManager.getCallbackManager();
    }

    @Override
    public void applySettings(UserDataInfo userDataInfo, String publicApiKey) {

    }

    public LiveData<UserDetail> getUserDetail(String apikey, String token, int appCode) {
        // Always returns null.
        return null;

    }

    public LiveData<Boolean> checkVerificartionStatue(androidx.lifecycle.LifecycleOwner lifecycleOwner, String token) {
        return new MutableLiveData<>();
    }

    public boolean isLoaderVisible() {
        return false;
    }

    public boolean isSocialLoginVisible() {
        return true;
    }

    public boolean isConnectedInternet(){
        // Requires networkUtils to have been injected.
        return networkUtils.isConnectedToInternet();
    }

    public void validate() {

        // Clearing first drops stale results; each error getter re-adds its key when it runs.
        validationMap.clear();
        validateEmailErrorString();
        validatePasswordErrorString();
    }


    public String getEmailErrorString() {

        // Example: null gives no message and "email" true; "" gives the required message and
        // false; any other text is judged by StringUtils.isValidEmail.
        if (loginFormModel.getEmail() != null && loginFormModel.getEmail().isEmpty()) {

            validationMap.put("email", false);
            return getApplication().getString(R.string.STR_VALID_EMAIL_REQUIRED);
        }
        if (loginFormModel.getEmail() != null && !StringUtils.isValidEmail(loginFormModel.getEmail())) {
            validationMap.put("email", false);

            return getApplication().getString(R.string.error_invalid_email);
        }

        validationMap.put("email", true);
        return null;
    }


    public String getPasswordErrorString() {

        // Only emptiness is checked, and null passes as untouched.
        if (loginFormModel.getPassword() != null && loginFormModel.getPassword().isEmpty()) {

            validationMap.put("password", false);
            return getApplication().getString(R.string.STR_PASSWORD_REQUIRED);
        }
        validationMap.put("password", true);
        return null;
    }

    private void validateEmailErrorString() {

        // Null becomes "" so the getter can show the required message after validate().
        if (loginFormModel.getEmail() == null) {
            loginFormModel.setEmail("");
        }
        notifyPropertyChanged(BR.email);
    }

    private void validatePasswordErrorString() {

        // Same null-to-empty step for the password, so the required-password message can appear.
        if (loginFormModel.getPassword() == null) {
            loginFormModel.setPassword("");
        }
        notifyPropertyChanged(BR.password);
    }

    public boolean isImageTintEnabled(){
        return true;
    }
}
