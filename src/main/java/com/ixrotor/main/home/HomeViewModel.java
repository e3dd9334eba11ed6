package com.ixrotor.main.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.addproperty.ui.AddPropertyActivity;
import com.ixrotor.main.addproperty.ui.MyPropertiesActivity;
import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.enums.UserRoleEnum;
import com.ixrotor.main.utils.MapBoxStaticImageGenerator;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.Utils;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.talrinia.locations.ui.activity.SelectCityBottomSheet;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's view model: the base's home data with what the app's home adds, the welcome
 * message and banner ads, the recent search, the city picker and the feedback prompt.
 */
public class HomeViewModel extends HomeViewModelBase {

    /**
     * The request code the city picker answers the home under (key_request_code_city).
     */
    public static final int REQUEST_CODE_SELECT_CITY = 303;

    /**
     * How long banner ads kept in the preferences stay fresh (a day).
     */
    static final long AD_SYNC_INTERVAL = 24 * 60 * 60 * 1000L;

    /**
     * The home's lists draw their map pictures with the app's generator (browse/MapBoxAdapter).
     */
    private final MapBoxStaticImageGenerator mapBoxStaticImageGenerator = new MapBoxStaticImageGenerator();

    public HomeViewModel(Application application) {
        super(application);
    }

    @Override
    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return mapBoxStaticImageGenerator;
    }

    /**
     * The home's bottom tabs show while the remote config enables them (as the search screens
     * read the same flag).
     */
    @Override
    public void loadCurrencyUnitsFromServer() {
        databaseSyncRepository.getCurrencySettings(this);
    }

    @Override
    public void loadPropertyTypesFromServer() {
        databaseSyncRepository.getAllPropertyTypesServer(this);
    }

    @Override
    public boolean isBottomNavEnabled() {
        return preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled", true);
    }

    @Override
    public int isShowBottomNav() {
        return isBottomNavEnabled() ? View.VISIBLE : View.GONE;
    }

    /**
     * The home shows texts in the language: a change of language remembers the new one and shows
     * the screen anew.
     */
    @Override
    public void reflectLanguageChange(Activity currentActivity) {
        updateCurrentLanguage();
        currentActivity.recreate();
    }

    /**
     * Every search made (the home's recent searches and the saved tab's), newest first: empty when
     * there is none, no value while they load.
     */
    @Override
    public LiveData<List<PropertySearchQueryModel>> getRecentSearches() {
        return propertySearchQueryRepository.getPropertySearchQueriesDao(Configuration.GUEST_USER_ID);
    }

    @Override
    public MutableLiveData<ArrayList<WelcomeMessageResponseModel>> loadWelcomeMessage() {
        return generalRepository.getWelcomeMessage(this);
    }

    /**
     * Loads the banner ads of the selected city, unless those kept are less than a day old; new
     * ones are kept in the preferences (getAdResponseFromPreference) with the time they came.
     * adName names the banner slot the screen fills.
     */
    @Override
    public void loadAdData(LifecycleOwner lifecycleOwner, String adName) {
        if (getAdResponseFromPreference() != null
                && System.currentTimeMillis() - generalRepository.getAdLastSyncTime() < AD_SYNC_INTERVAL) {
            return;
        }
        String cityId = propertySearchQueryModel != null && propertySearchQueryModel.getSelectedCity() != null
                ? propertySearchQueryModel.getSelectedCity().getCityId() : null;
        generalRepository.loadAdDataRequest(this, cityId).observe(lifecycleOwner, (ArrayList<AdResponseModel> ads) -> {
            saveAdResponseToPreference(ads);
            setAdLastSyncTime(System.currentTimeMillis());
        });
    }

    /**
     * Opens the city picker for a result under REQUEST_CODE_SELECT_CITY: the picker screen given,
     * or the bottom sheet given, whose pick reaches the callback.
     */
    @Override
    public void openCityActivity(Fragment fragment, Class<?> _class, String requestCode, OnSelectCityBottomSheetCallback selectCityCallback) {
        if (SelectCityBottomSheet.class.isAssignableFrom(_class)) {
            try {
                SelectCityBottomSheet sheet = (SelectCityBottomSheet) _class.getDeclaredConstructor().newInstance();
                SelectCityBottomSheet.show(fragment.getChildFragmentManager(), sheet, REQUEST_CODE_SELECT_CITY, selectCityCallback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot show " + _class.getName(), e);
            }
        } else {
            SelectCityActivity.open(fragment, _class.asSubclass(SelectCityActivity.class), REQUEST_CODE_SELECT_CITY);
        }
    }

    /**
     * Opens the add-property wizard for a result under the code given (pagerPosition): a new
     * listing, or the listing given to edit or the draft to go on with.
     */
    @Override
    public void launchAddPropertyActivity(Activity activity, PropertyInfoApi6 propertyId, boolean isDraftProperty, int pagerPosition) {
        AddPropertyActivity.open(activity, propertyId, pagerPosition);
    }

    /**
     * My properties: an agent's are managed in the companion app (its dialog), anyone else's on
     * MyPropertiesActivity, as the drafts are.
     */
    @Override
    public void openMyPropertiesFragment(HomeActivity activity, PropertySearchQueryModel queryModel, AppUserManager appUserManager) {
        if (appUserManager.getLoginUser().getProfile().getUserRoleEnum() == UserRoleEnum.AGENT) {
            launchEdaryDialog(activity);
        } else {
            MyPropertiesActivity.open(activity, false);
        }
    }

    @Override
    public void replaceDraftsFragment(HomeActivity homeActivity, PropertySearchQueryModel propertySearchQueryModel, AppUserManager appUserManager) {
        MyPropertiesActivity.open(homeActivity, true);
    }

    /**
     * The old area-unit constraints are copied once, as the other old tables are.
     */
    @Override
    public void copyConstraintTableData(Context context) {
        if (!preferenceHandler.isActionPerformed("PREF_COPIED_DATA_AREA_CONSTRAINT")) {
            databaseSyncRepository.copyConstraintTableData(context);
        }
    }

    /**
     * Feedback is still due until the user sent it, or said "No, thanks" to the prompt of this
     * build.
     */
    @Override
    public boolean isNeedToShowUserFeedbackDialog() {
        FeedbackStatus status = generalRepository.getFeedbackStats();
        return !status.isAlreadyFeedbackTaken() && !(status.getFeedbackStatus() == FeedbackStatus.FEEDBACK_STATUS.SKIPPED
                && status.getBtoId() == Utils.getVersionCode(getApplication()));
    }

    /**
     * The home's prompt asks only while feedback is due.
     */
    @Override
    public Handler showUserFeedbackDialog(Activity activity, LifecycleOwner lifecycleOwner) {
        return isNeedToShowUserFeedbackDialog() ? showUserFeedbackPopup(activity, lifecycleOwner) : null;
    }
}
