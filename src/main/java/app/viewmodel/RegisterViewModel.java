/*
 * Backs the registration and profile form. It exposes the logged-in user's data and the currency
 * and area-unit lists, and validates name, mobile, optional phone and password into validationMap.
 * getUserDataInfo caches the logged-in user the first time it is asked while a user is logged in.
 * Every validator and error getter dereferences that result, so they all need a logged-in user.
 * Mobile and phone validity are set from outside through setValidMobile and setValidPhone, while
 * boolean resources decide whether the phone and password fields are checked.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.UserType;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import com.talrinia.browselisting.BR;
import app.binding.FeatureFlags;
import com.lamudi.gamoraph.R;

import java.util.List;

public class RegisterViewModel extends BaseViewModel {

    public RegisterViewModel(Application application) {
        super(application);
    }

    UserDataInfo userDataInfo;
    /**
     * Observable so two-way bound views see updates; getSelectedLanguage returns this same
     * instance.
     */
    public androidx.databinding.ObservableField<String> selectedLanguage = new androidx.databinding.ObservableField<>();

    public androidx.databinding.ObservableField<String> getSelectedLanguage() {
        return selectedLanguage;
    }

    public UserDataInfo getUserDataInfo() {
        // Cached after the first load; while no user is logged in, this keeps returning null.
        if (userDataInfo == null && isUserLoggedIn()) {
            userDataInfo = getloggedInUser();
            // Attaches the application context to the loaded user data before it is cached.
            userDataInfo.setAppContext(getApplication());
        }
        return userDataInfo;
    }

    protected UserDataInfo getloggedInUser() {

        return userManager.getLoginUser();

    }

    public List<CurrencyInfo> getCurrencyInfo() {
        return currencyRepository.getCurrencyUnitList();
    }
    public List<AreaUnitInfo> getAreaInfolListSync() {
        return areaRepository.getAreaUnitList();
    }
    /**
     * Every call hands the same LiveData field to the repository.
     */
    public LiveData<List<AreaUnitInfo>> getAreaInfolList() {
        return areaRepository.getAreaUnitList(areaUnitsKeyModel);
    }
    public LiveData<List<CurrencyInfo>> getCurrencyInfolList() {
        return currencyRepository.getCurrencyUnitList(currencyUnitsKeyModel);
    }

    private MutableLiveData<List<CurrencyInfo>> currencyUnitsKeyModel = new MutableLiveData<>();

    private MutableLiveData<List<AreaUnitInfo>> areaUnitsKeyModel = new MutableLiveData<>();

    protected MutableLiveData<Object> jsonObjectMutableLiveData = new MutableLiveData<>();

    protected retrofit2.Call<Object> fetchLoginEmailApiCall;

    public boolean isUserLoggedIn() {
        return userManager.isUserLoggedIn();
    }

    public void applySetting(UserDataInfo userDataInfo, String publicApiKey) {

    }

    /**
     * Three states: -1 not yet checked, 0 invalid, 1 valid.
     */
    private int isValidMobile = -1;
    private int isValidPhone = -1;

    public boolean isValidMobile() {
        // Only 0 counts as invalid, so before any setValidMobile call the value -1 makes this
        // return true.
        return isValidMobile != 0;
    }

    public boolean isValidPhone() {
        return isValidPhone != 0;
    }

    public void setValidPhone(boolean isValid) {
        if (isValid) isValidPhone = 1;
        else isValidPhone = 0;
    }

    public void setValidMobile(boolean isValid) {
        if (isValid) isValidMobile = 1;
        else isValidMobile = 0;
    }

    public void validate() {

        validationMap.clear();
        validateNameErrorString();
        validateMobileErrorString();
        // The phone field is validated only when this boolean resource is true.
        if (getApplication().getResources().getBoolean(FeatureFlags.is_show_phone_number_field)) {
            validatePhoneErrorString();
        }

        // Password handling runs last and checks its own boolean resource internally.
        validatePasswordErrorString();

    }


    public String getNameErrorString() {

        // A null profile or null name counts as untouched and passes; only an empty name is an
        // error.
        if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getName() != null) {
            if (getUserDataInfo().getProfile().getName().isEmpty()) {
                validationMap.put("name", false);
                return getApplication().getString(R.string.error_field_required);
            }
        }

        validationMap.put("name", true);
        return null;
    }

    public String getMobileErrorString() {

        // An empty mobile gets the required message before the validity flag is consulted.
        if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getPhoneNumber() != null
                && getUserDataInfo().getProfile().getPhoneNumber().getMobile() != null) {
            if (getUserDataInfo().getProfile().getPhoneNumber().getMobile().isEmpty()) {
                validationMap.put("mobile", false);
                return getApplication().getString(R.string.STR_MOBILE_NO_IS_REQUIRED);
            }
        }

        // Reached with a non-empty mobile; the flag from setValidMobile decides, so a mobile never
        // checked (-1) passes.
        if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getPhoneNumber() != null
                && getUserDataInfo().getProfile().getPhoneNumber().getMobile() != null) {
            //validateMobileNumber
            if (!isValidMobile()) {
                validationMap.put("mobile", false);
                return getApplication().getString(R.string.error_invalid_mobile);
            }
        }

        validationMap.put("mobile", true);
        return null;
    }

    public String getPhoneErrorString() {

        // An empty phone number is optional and counts as valid
        if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getPhoneNumber() != null &&
                getUserDataInfo().getProfile().getPhoneNumber().getPhone() != null &&
                getUserDataInfo().getProfile().getPhoneNumber().getPhone().isEmpty()) {

            validationMap.put("phone", true);
            // Returns "" here, while the untouched and valid paths below return null.
            return "";
        } else if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getPhoneNumber() != null &&
                getUserDataInfo().getProfile().getPhoneNumber().getPhone() != null && !isValidPhone()) {
            // A non-empty phone fails only after setValidPhone(false) has been called.
            validationMap.put("phone", false);

            return getApplication().getString(R.string.error_invalid_phone);
        }

        validationMap.put("phone", true);
        return null;
    }

    public String getPasswordErrorString() {

        // Only an empty password fails, and null passes as untouched; for social-login users
        // validatePasswordErrorString leaves null in place, so they keep passing.
        if (getUserDataInfo().getPassword() != null && getUserDataInfo().getPassword().isEmpty()) {

            validationMap.put("password", false);
            return getApplication().getString(R.string.error_field_required);
        }
        validationMap.put("password", true);
        return null;
    }

    public void reflectLanguageChange(Activity context) {
    }

    public boolean isMobileHeadingVisible() {
        return false;
    }

    public boolean isRecomendedUIVisible() {
        return true;
    }

    private void validateNameErrorString() {

        // Fills a null name with "" so the getter shows the required message; a null profile is
        // left alone.
        if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getName() == null) {
            getUserDataInfo().getProfile().setName("");
        }
        notifyPropertyChanged(BR.name);
    }

    private void validateMobileErrorString() {

        if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getPhoneNumber() != null &&
                getUserDataInfo().getProfile().getPhoneNumber().getMobile() == null) {
            // Same null-to-empty step for the mobile, guarded against a missing profile or
            // phone-number object.
            getUserDataInfo().getProfile().getPhoneNumber().setMobile("");
        }
        notifyPropertyChanged(BR.mobile);
    }

    private void validatePhoneErrorString() {

        if (getUserDataInfo().getProfile() != null && getUserDataInfo().getProfile().getPhoneNumber() != null &&
                getUserDataInfo().getProfile().getPhoneNumber().getPhone() == null) {
            // Same null-to-empty step for the phone, run only when the phone resource flag is on.
            getUserDataInfo().getProfile().getPhoneNumber().setPhone("");
        }
        notifyPropertyChanged(BR.phone);
    }

    private void validatePasswordErrorString() {


        if (getApplication().getResources().getBoolean(FeatureFlags.is_password_field_required)) {
            // Social login users have no password to validate
            if (!TextUtils.isEmpty(getUserDataInfo().getUserType())) {
                // Compares against the string values of the two enum constants; any other
                // non-empty user type falls through to the normal password handling.
                if (getUserDataInfo().getUserType().equals(UserType.FB_USER.getValue())
                        || getUserDataInfo().getUserType().equals(UserType.GOOGLE_USER.getValue())) {
                    return;
                }
            }

            // Only this null-to-empty change and the notification depend on the resource flag;
            // getPasswordErrorString does not check it.
            if (getUserDataInfo().getPassword() == null) {
                getUserDataInfo().setPassword("");
            }
            notifyPropertyChanged(BR.password);
        }
    }

    public boolean isPhoneVerificationRequired() {
        return false;
    }

    public boolean isShowUIIfLoggedIn(boolean isLoggedIn) {
        // Returns its argument unchanged.
        return isLoggedIn;
    }
}
