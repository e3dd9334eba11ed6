/*
 * Dagger-style Factory for PropertyInfoViewModel. It stores eleven Providers, and each get()
 * builds a new view model from the Application provider, then assigns five dependencies through
 * BaseViewModel_MembersInjector and five through AppViewModelMembersInjector. The edited property
 * itself is not injected; it stays null until setPropertyInfo is called. Providers are only read
 * inside get(), so dependency lookup happens once per view model, not when the factory is made.
 */
package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.FirebaseEventsRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.managers.AppUserManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PropertyInfoViewModelFactory implements Factory<PropertyInfoViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * This and the next four providers feed AppViewModelMembersInjector rather than
     * BaseViewModel_MembersInjector.
     */
    private final Provider<AppUserManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds a ConsumerAppRepository but is passed to injectGeneralRepository, so the provider's
     * name follows the injection target rather than the type.
     */
    private final Provider<ConsumerAppRepository> generalRepositoryProvider;

    private final Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider;

    /**
     * Each parameter here has a distinct Provider type, so an argument in the wrong position fails
     * to compile instead of injecting the wrong object; keep the order in step with create().
     */
    public PropertyInfoViewModelFactory(Provider<Application> applicationProvider,
                                        Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                        Provider<NetworkUtils> networkUtilsProvider,
                                        Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
                                        Provider<AppUserManager> appUserManagerProvider,
                                        Provider<TrackingController> trackingControllerProvider,
                                        Provider<UserRepository> userRepositoryProvider,
                                        Provider<ConsumerAppRepository> generalRepositoryProvider,
                                        Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.trackingControllerProvider = trackingControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    }

    /**
     * Static entry point that forwards all eleven providers unchanged to the constructor.
     */
    public static PropertyInfoViewModelFactory create(Provider<Application> applicationProvider,
                                                      Provider<CurrencyRepository> currencyRepositoryProvider,
                                                      Provider<AreaRepository> areaRepositoryProvider,
                                                      Provider<NetworkUtils> networkUtilsProvider,
                                                      Provider<PreferenceHandler> preferenceHandlerProvider,
                                                      Provider<UserManager> userManagerProvider,
                                                      Provider<AppUserManager> appUserManagerProvider,
                                                      Provider<TrackingController> trackingControllerProvider,
                                                      Provider<UserRepository> userRepositoryProvider,
                                                      Provider<ConsumerAppRepository> generalRepositoryProvider,
                                                      Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider) {
        return new PropertyInfoViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Creates the view model with nothing injected and no property info set; get() wires the
     * dependencies afterwards.
     */
    public static PropertyInfoViewModel newInstance(Application application) {
        return new PropertyInfoViewModel(application);
    }

    @Override
    public PropertyInfoViewModel get() {
        // A fresh instance per call; each provider is asked once, so whether the injected objects
        // are shared depends on how the providers are bound.
        PropertyInfoViewModel instance = newInstance(applicationProvider.get());
        // BaseViewModel dependencies go in first, before the app-level ones, following the class
        // hierarchy from base to subclass.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // App-level fields: the app user manager, tracking, the user and general repositories, and
        // the Firebase events repository.
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());

        // Returned without propertyInfo, so isImageAlreadyExistInTheList would throw until a
        // caller supplies one.
        return instance;
    }
}
