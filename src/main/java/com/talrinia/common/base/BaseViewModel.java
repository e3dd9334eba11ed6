package com.talrinia.common.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.UserManager;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import java.util.HashMap;

/**
 * The base of the modules' view models. Its fields are filled by BaseViewModel_MembersInjector
 * after construction. It is observable for data binding (notifyPropertyChanged) and sends events
 * to its screen (notifyObserver), which the base activity, fragment and dialog observe.
 */
public class BaseViewModel extends AndroidViewModel implements Observable {

    public CurrencyRepository currencyRepository;
    public AreaRepository areaRepository;
    public NetworkUtils networkUtils;
    public PreferenceHandler preferenceHandler;
    public UserManager userManager;

    /**
     * The error the screen's error view shows.
     */
    public ErrorResponse errorResponse;

    /**
     * The result of each validated form field, by field name; the form is valid when none failed.
     */
    protected final HashMap<String, Boolean> validationMap = new HashMap<>();

    private final MutableLiveData<ViewModelEvent> viewModelEvents = new MutableLiveData<>();
    private transient PropertyChangeRegistry callbacks;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public CurrencyRepository getCurrencyRepository() {
        return currencyRepository;
    }

    public AreaRepository getAreaRepository() {
        return areaRepository;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    /**
     * The settings of the user who logged in (language, currency) are applied; the view models
     * that show them apply them.
     */
    public void applySettings(UserDataInfo userDataInfo, String language) {
    }

    public boolean isConnectedToInternet() {
        return networkUtils.isConnectedToInternet();
    }

    public boolean isValid() {
        return !validationMap.containsValue(false);
    }

    /**
     * The remote-config flag; false when the remote config does not know it.
     */
    public boolean getRemoteConfigBooleanValue(String key) {
        return preferenceHandler.getRemoteConfigBooleanValue(key, false);
    }

    /**
     * The events sent to the screen, latest first delivered to a new observer.
     */
    public LiveData<ViewModelEvent> getViewModelEvents() {
        return viewModelEvents;
    }

    public void notifyObserver(ViewModelEventsEnum event, Object data) {
        notifyObserver(event, 0, data);
    }

    /**
     * Sends the event to the screen; it may be sent from any thread (a network callback).
     */
    public void notifyObserver(ViewModelEventsEnum event, int requestCode, Object data) {
        ViewModelEvent viewModelEvent = new ViewModelEvent(event, requestCode, data);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            viewModelEvents.setValue(viewModelEvent);
        } else {
            viewModelEvents.postValue(viewModelEvent);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Tells the bindings that the bindable property of this id (a BR field) changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    // The listing being posted (the add-property view model overrides these hooks with its own).

    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    /**
     * Keeps the listing being posted as the logged-in user's draft.
     */
    public void storePropertyInfoModelInCache(@NonNull PropertyInfoApi6 propertyInfoModel) {
        if (userManager.isUserLoggedIn()) {
            preferenceHandler.storePropertyInfoModelInCache(userManager.getLoginUser().getProfile().getId(), propertyInfoModel);
        }
    }

    public PropertyInfoApi6 getPropertyInfoModelFromCache() {
        return userManager.isUserLoggedIn() ? preferenceHandler.getPropertyInfoModelFromCache(userManager.getLoginUser().getProfile().getId()) : new PropertyInfoApi6();
    }

    /**
     * Whether a user of this role posting in this city is shown the posting dialog.
     */
    public boolean isShowDialog(String roleType, int cityId) {
        return true;
    }

    /**
     * The cities the user's agency may post in.
     */
    public CrossCityModel getCrossCityModel() {
        return null;
    }

    public void setCrossCityModel(CrossCityModel crossCityModel) {
    }

    public void setCitiesLastSyncTime(long lastSyncTime) {
        preferenceHandler.setCitiesLastSyncTime(lastSyncTime);
    }
}
