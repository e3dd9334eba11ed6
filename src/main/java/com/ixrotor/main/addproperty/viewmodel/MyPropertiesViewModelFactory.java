package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import com.ixrotor.main.api.errors.PropertyApiErrorHandler;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MyPropertiesViewModel: the BaseViewModel fields, then the property repository.
 */
public final class MyPropertiesViewModelFactory implements Factory<MyPropertiesViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PropertyApiErrorHandler> propertyRepositoryProvider;

    public MyPropertiesViewModelFactory(Provider<Application> applicationProvider,
                                        Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                        Provider<NetworkUtils> networkUtilsProvider,
                                        Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
                                        Provider<PropertyApiErrorHandler> propertyRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.propertyRepositoryProvider = propertyRepositoryProvider;
    }

    @Override
    public MyPropertiesViewModel get() {
        MyPropertiesViewModel instance = new MyPropertiesViewModel(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        instance.myPropertiesRepository = propertyRepositoryProvider.get();
        return instance;
    }
}
