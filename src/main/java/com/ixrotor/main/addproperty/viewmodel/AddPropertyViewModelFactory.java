package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.api.errors.FeaturesRepository;
import com.ixrotor.main.api.errors.PriceCheckRepository;
import com.ixrotor.main.api.errors.PropertyApiErrorHandler;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.repositries.AppLocationsRepository;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.FirebaseEventsRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;

import app.repository.LoginRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AddPropertyViewModel as PropertyInfoViewModelFactory builds its view model: the
 * BaseViewModel and AppBaseViewModel fields first, then the fields AddPropertyViewModel declares
 * (several of them under the same names as the base's, so both are set).
 */
public final class AddPropertyViewModelFactory implements Factory<AddPropertyViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<AppUserManager> appUserManagerProvider;
    private final Provider<TrackingController> trackingControllerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ConsumerAppRepository> generalRepositoryProvider;
    private final Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider;
    private final Provider<FeaturesRepository> featuresRepositoryProvider;
    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;
    private final Provider<PriceCheckRepository> priceCheckRepositoryProvider;
    private final Provider<AppLocationsRepository> locationsRepositoryProvider;
    private final Provider<PropertyApiErrorHandler> propertyRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;

    public AddPropertyViewModelFactory(Provider<Application> applicationProvider,
                                       Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                       Provider<NetworkUtils> networkUtilsProvider,
                                       Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
                                       Provider<AppUserManager> appUserManagerProvider,
                                       Provider<TrackingController> trackingControllerProvider,
                                       Provider<UserRepository> userRepositoryProvider,
                                       Provider<ConsumerAppRepository> generalRepositoryProvider,
                                       Provider<FirebaseEventsRepository> firebaseEventsRepositoryProvider,
                                       Provider<FeaturesRepository> featuresRepositoryProvider,
                                       Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                       Provider<PriceCheckRepository> priceCheckRepositoryProvider,
                                       Provider<AppLocationsRepository> locationsRepositoryProvider,
                                       Provider<PropertyApiErrorHandler> propertyRepositoryProvider,
                                       Provider<LoginRepository> loginRepositoryProvider) {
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
        this.featuresRepositoryProvider = featuresRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.priceCheckRepositoryProvider = priceCheckRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.propertyRepositoryProvider = propertyRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static AddPropertyViewModel newInstance(Application application) {
        return new AddPropertyViewModel(application);
    }

    @Override
    public AddPropertyViewModel get() {
        AddPropertyViewModel instance = newInstance(applicationProvider.get());
        NetworkUtils networkUtils = networkUtilsProvider.get();
        AppUserManager appUserManager = appUserManagerProvider.get();
        UserRepository userRepository = userRepositoryProvider.get();
        ConsumerAppRepository generalRepository = generalRepositoryProvider.get();
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils);
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        AppViewModelMembersInjector.injectAppUserManager(instance, appUserManager);
        AppViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, userRepository);
        AppViewModelMembersInjector.injectGeneralRepository(instance, generalRepository);
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        instance.networkUtils = networkUtils;
        instance.appUserManager = appUserManager;
        instance.userRepository = userRepository;
        instance.generalRepository = generalRepository;
        instance.featuresRepository = featuresRepositoryProvider.get();
        instance.propertyTypesRepository = propertyTypesRepositoryProvider.get();
        instance.addPropertyRepository = priceCheckRepositoryProvider.get();
        instance.locationsRepository = locationsRepositoryProvider.get();
        instance.myPropertiesRepository = propertyRepositoryProvider.get();
        instance.loginRepository = loginRepositoryProvider.get();
        return instance;
    }
}
