/*
 * Backs a registration form through data binding. Each @Bindable error getter checks one field of
 * the RegisterModel, records the outcome under a key in validationMap and returns an error text or
 * null. validate() clears the map, turns still-null fields into empty strings and notifies the
 * binding so that it re-reads the getters. This is what makes untouched fields show their
 * required-field errors. registerServerRequest passes the entered data to the login repository,
 * which reports back through userDataLive.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.BR;
import app.binding.FeatureFlags;
import com.lamudi.gamoraph.R;
import app.repository.LoginRepository;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterViewModel2 extends BaseViewModel {

    /**
     * Public so that RegisterViewModel_MembersInjector can assign it after construction.
     * registerServerRequest needs it to be set.
     */
    public LoginRepository loginRepository;
    protected  Call<UserDataInfo> fetchLoginEmailApiCall;

    protected RegisterModel registerModel;
    /**
     * One instance for the view model's lifetime, so repeated registerServerRequest calls all
     * return the same LiveData.
     */
    protected MutableLiveData<UserDataInfo> userDataLive = new MutableLiveData<>();

    // -1 = not checked yet, 0 = invalid, 1 = valid
    private int isValidPhone = -1;

    public RegisterViewModel2(Application application) {
        super(application);
    }

    public boolean isLoaderHidden() {
        return false;
    }

    public void logCountryCodeTapEvent() {

    }

    public void logRegisterFormSubmitEvent() {

    }

    /**
     * error for Name
     */
    @Bindable
    public String getNameErrorString() {
        // A null name means the field has not been touched yet and counts as valid. Only an empty
        // string is an error, which is why validate() replaces null with an empty string.
        if (registerModel.getName() != null && registerModel.getName().isEmpty()) {
            validationMap.put("name", false);
            return getApplication().getString(R.string.STR_NAME_REQUIRED);
        } else {
            validationMap.put("name", true);
            return null;
        }

    }

    /**
     * error for Email
     */
    @Bindable
    public String getEmailErrorString() {
        // Checks run in order. An empty value gives the required message, then a non-empty value
        // failing StringUtils.isValidEmail gives the invalid-format message. A null value passes.
        if (registerModel.getEmail() != null && registerModel.getEmail().isEmpty()) {
            validationMap.put("email", false);
            return getApplication().getString(R.string.STR_VALID_EMAIL_REQUIRED);
        } else if (registerModel.getEmail() != null && !StringUtils.isValidEmail(registerModel.getEmail())) {
            validationMap.put("email", false);
            return getApplication().getString(R.string.ERROR_INVALID_EMAIL_REGISTER);
        } else {
            validationMap.put("email", true);
            return null;
        }
    }

    /**
     * error for Password
     */
    @Bindable
    public String getPasswordErrorString() {
        // Three checks in sequence: empty, then shorter than 3 characters ("ab" fails, "abc"
        // passes), then a mismatch with the confirm password, which is compared only when both
        // values are non-null.
        if (registerModel.getPassword() != null && registerModel.getPassword().isEmpty()) {
            validationMap.put("password", false);
            return getApplication().getString(R.string.STR_PASSWORD_REQUIRED);
        } else if (registerModel.getPassword() != null && registerModel.getPassword().length() < 3) {
            validationMap.put("password", false);
            return getApplication().getString(R.string.ERROR_PASSWORD_LENGTH);
        } else if (registerModel.getPassword() != null && registerModel.getConfirmPassword() != null && !registerModel.getPassword().equals(registerModel.getConfirmPassword())) {
            validationMap.put("password", false);
            return getApplication().getString(R.string.ERROR_PASSWORD_MISMATCH);
        } else {
            validationMap.put("password", true);
            return null;
        }
    }

    /**
     * error for Confirm Password
     */
    @Bindable
    public String getConfirmPasswordErrorString() {
        // An empty confirm password shows the mismatch text rather than a required-field text. It
        // is compared with the password only when both are non-null.
        if (registerModel.getConfirmPassword() != null && registerModel.getConfirmPassword().isEmpty()) {
            validationMap.put("confirmPassword", false);
            return getApplication().getString(R.string.ERROR_PASSWORD_MISMATCH);
        } else if (registerModel.getConfirmPassword() != null && registerModel.getPassword() != null && !registerModel.getConfirmPassword().equals(registerModel.getPassword())) {
            validationMap.put("confirmPassword", false);
            return getApplication().getString(R.string.ERROR_PASSWORD_MISMATCH);
        } else {
            validationMap.put("confirmPassword", true);
            return null;
        }
    }

    /**
     * error for Phone Number
     */
    @Bindable
    public String getPhoneNumberErrorString() {
        // Format validity is not computed here. It comes from isValidPhone(), which reads the
        // state stored by setValidPhone, so a non-empty number passes until setValidPhone(false)
        // is called.
        if (registerModel.getPhoneNumber() != null && registerModel.getPhoneNumber().isEmpty()) {
            validationMap.put("phoneNumber", false);
            return getApplication().getString(R.string.STR_PHONE_NO_IS_REQUIRED);
        } else if (registerModel.getPhoneNumber() != null && !isValidPhone()) {
            validationMap.put("phoneNumber", false);
            return getApplication().getString(R.string.error_invalid_phone);
        } else {
            validationMap.put("phoneNumber", true);
            return null;
        }
    }

    /**
     * Role Unselected
     */
    @Bindable
    public String getRoleErrorString() {
        // A role with id 0 counts as unselected, and a null role passes.
        if (registerModel.getRole() != null && registerModel.getRole().getUserRoleId() == 0) {
            validationMap.put("role", false);
            return getApplication().getString(R.string.ERROR_ROLE);
        } else {
            validationMap.put("role", true);
            return null;
        }
    }

    @Bindable
    public RegisterModel getRegisterModel() {
        // Created lazily on first read. The error getters and the validate helpers use the field
        // directly, so this getter must have run before them or they throw NullPointerException.
        if (registerModel == null) {
            registerModel = new RegisterModel(getApplication());
        }
        return registerModel;
    }

    private void validateNameErrorString() {
        // Turning null into an empty string is what switches the getter from passing to reporting
        // the required-name error for an untouched field.
        if (registerModel.getName() == null) {
            registerModel.setName("");
        }
        // notifyPropertyChanged makes the binding re-read getNameErrorString, and that re-read is
        // what writes the name entry into validationMap. The other validate helpers below follow
        // the same pattern for their fields.
        notifyPropertyChanged(BR.nameErrorString);
    }

    private void validateEmailErrorString() {
        if (registerModel.getEmail() == null) {
            registerModel.setEmail("");
        }
        notifyPropertyChanged(BR.emailErrorString);
    }

    private void validatePasswordErrorString() {
        if (registerModel.getPassword() == null) {
            registerModel.setPassword("");
        }
        notifyPropertyChanged(BR.passwordErrorString);
    }

    private void validateConfirmPasswordErrorString() {
        if (registerModel.getConfirmPassword() == null) {
            registerModel.setConfirmPassword("");
        }
        notifyPropertyChanged(BR.confirmPasswordErrorString);
    }

    private void validatePhoneNumberErrorString() {

        if (registerModel.getPhoneNumber() == null) {
            registerModel.setPhoneNumber("");
        }
        notifyPropertyChanged(BR.phoneNumberErrorString);
    }

    private void validateRoleErrorString(Context context) {
        // Role checking depends on a boolean resource flag. When the flag is false, no role entry
        // is written to validationMap and no role error is shown.
        if (context.getResources().getBoolean(FeatureFlags.is_select_role_required)) {
            if (registerModel.getRole() == null) {
                registerModel.setRole(new UserRoles());
            }
            notifyPropertyChanged(BR.roleErrorString);
        }

    }

    @Bindable
    public boolean isValidPhone() {
        // Only the explicit invalid state fails. The unchecked state counts as valid, so a phone
        // number is accepted before any check has reported.
        return (isValidPhone != 0);
    }

    public void setLoginUser(Response<UserDataInfo> userDataInfoResponse) {
    }

    public void getUserRoles() {

    }


    public void setValidPhone(boolean validPhone) {

        // Once a result is stored, this method offers no way back to the unchecked state.
        if (validPhone) {
            this.isValidPhone = 1;
        } else {
            this.isValidPhone = 0;
        }

    }

    public void validate(Context context) {
        // Clearing first drops results from earlier rounds, so the map then holds only the keys
        // that the binding reports again after this call.
        validationMap.clear();

        validateNameErrorString();
        validateEmailErrorString();
        validatePasswordErrorString();
        validateConfirmPasswordErrorString();
        validatePhoneNumberErrorString();
        validateRoleErrorString(context);
    }

    public LiveData<Boolean> checkVerificartionStatue(LifecycleOwner owner, String email) {
        return null;
    }

    public MutableLiveData<UserDataInfo> registerServerRequest(String name, String email, String password, int roleId, String phone) {
        // The same fetchLoginEmailApiCall field and userDataLive are passed on every call. The
        // outcome reaches callers only through the returned userDataLive.
        loginRepository.registerUser(this, fetchLoginEmailApiCall, userDataLive, name, email, password, roleId, phone);
        return userDataLive;
    }

    public void applySetting(UserDataInfo user) {


    }
}
