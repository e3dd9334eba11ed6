/*
 * Holds the forgot-password form state and sends the reset request through LoginRepository,
 * exposing the result as LiveData. The form model is created lazily on first access. validate()
 * turns an untouched email into an empty string and notifies the email property, and
 * getEmailErrorString records its outcome in validationMap under "email". loginRepository is
 * assigned from outside after construction, so it must be set before forgotPassword runs.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.useraccounts.ForgotPasswordModel;
import com.talrinia.common.util.StringUtils;

import com.talrinia.browselisting.BR;
import com.lamudi.gamoraph.R;
import app.repository.LoginRepository;

import okhttp3.ResponseBody;

public class ForgotPasswordViewModel extends BaseViewModel {

    private ForgotPasswordModel loginFormModel;

    /**
     * Package-private so the members injector in this package can assign it.
     */
    LoginRepository loginRepository;


    public ForgotPasswordViewModel(Application application) {
        super(application);
    }


    public LiveData<Object> forgotPassword(String email) {

        // A fresh LiveData is made for each request, so observers of an earlier request do not
        // receive this result.
        jsonObjectMutableLiveData = new MutableLiveData<>();
        loginRepository.requestForgotPassword(this ,fetchPasswordResetApiCall , jsonObjectMutableLiveData , email);
        return jsonObjectMutableLiveData;
    }

    protected MutableLiveData<Object> jsonObjectMutableLiveData = new MutableLiveData<>();

    public retrofit2.Call<Object> fetchLoginEmailApiCall;
    protected retrofit2.Call<ResponseBody> fetchPasswordResetApiCall;

    public ForgotPasswordModel getForgotPasswordModel() {
        if (loginFormModel == null) {
            loginFormModel = new ForgotPasswordModel(getApplication());
        }
        return loginFormModel;
    }

    public void logSignInClickEvent() {
    }

    public void logResetPasswordEvent() {
    }

    public void validate() {

        // Clearing first keeps results from an earlier pass out of the map.
        validationMap.clear();
        validateEmailErrorString();
    }


    public String getEmailErrorString() {

        // A null email counts as untouched and passes; only an empty or malformed string produces
        // an error message and a false entry.
        if (getForgotPasswordModel().getEmail() != null  && getForgotPasswordModel().getEmail().isEmpty()) {

            validationMap.put("email", false);
            return getApplication().getString(R.string.STR_VALID_EMAIL_REQUIRED);
        }
        if (getForgotPasswordModel().getEmail() != null  && !StringUtils.isValidEmail(getForgotPasswordModel().getEmail())) {
            validationMap.put("email", false);

            return getApplication().getString(R.string.ERROR_INVALID_EMAIL_REGISTER);
        }

        validationMap.put("email", true);
        return null;
    }

    private void validateEmailErrorString() {

        // Turning null into "" makes the getter report the required-email message, since null is
        // treated as untouched.
        if (getForgotPasswordModel().getEmail() == null) {
            getForgotPasswordModel().setEmail("");
        }
        // Notifies observers of the email property so bound views refresh.
        notifyPropertyChanged(BR.email);
    }
}
