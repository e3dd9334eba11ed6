/*
 * Dagger-style Factory that builds a fully wired FeaturesViewModel. The constructor only stores
 * ten Providers, and each get() call constructs a fresh view model from the Application provider,
 * then pushes nine dependencies into it through static inject methods. Injection follows the class
 * hierarchy: first the BaseViewModel fields, then the BaseFeaturesViewModel fields, then the two
 * fields declared on FeaturesViewModel itself. Providers are only queried inside get(), so
 * dependencies are looked up when a view model is built, not when the factory is created.
 */
package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import com.ixrotor.main.api.errors.FeaturesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;
import shared.listing.core.repository.BaseFeaturesRepository;
import shared.listing.core.viewmodel.BaseFeaturesViewModelMembersInjector;

public final class FeaturesViewModelFactory implements Factory<FeaturesViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Feeds the base-class BaseFeaturesRepository field; featuresRepositoryProvider2 feeds the
     * FeaturesRepository field on FeaturesViewModel, which has a different type.
     */
    private final Provider<BaseFeaturesRepository> featuresRepositoryProvider;

    /**
     * A second PreferenceHandler provider, used only for the BaseFeaturesViewModel-level
     * injection; preferenceHandlerProvider serves the BaseViewModel level.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider2;

    private final Provider<FeaturesRepository> featuresRepositoryProvider2;

    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

    /**
     * Both PreferenceHandler parameters share a type, so swapping them would still compile and
     * inject into the wrong level; keep the order in step with create().
     */
    public FeaturesViewModelFactory(Provider<Application> applicationProvider,
                                    Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                    Provider<NetworkUtils> networkUtilsProvider,
                                    Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider,
                                    Provider<BaseFeaturesRepository> featuresRepositoryProvider,
                                    Provider<PreferenceHandler> preferenceHandlerProvider2,
                                    Provider<FeaturesRepository> featuresRepositoryProvider2,
                                    Provider<PropertyTypesDao> propertyTypesDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.featuresRepositoryProvider = featuresRepositoryProvider;
        this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
        this.featuresRepositoryProvider2 = featuresRepositoryProvider2;
        this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    }

    /**
     * Static entry point that forwards every provider to the constructor in the same order.
     */
    public static FeaturesViewModelFactory create(Provider<Application> applicationProvider,
                                                  Provider<CurrencyRepository> currencyRepositoryProvider,
                                                  Provider<AreaRepository> areaRepositoryProvider,
                                                  Provider<NetworkUtils> networkUtilsProvider,
                                                  Provider<PreferenceHandler> preferenceHandlerProvider,
                                                  Provider<UserManager> userManagerProvider,
                                                  Provider<BaseFeaturesRepository> featuresRepositoryProvider,
                                                  Provider<PreferenceHandler> preferenceHandlerProvider2,
                                                  Provider<FeaturesRepository> featuresRepositoryProvider2,
                                                  Provider<PropertyTypesDao> propertyTypesDaoProvider) {
        return new FeaturesViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, featuresRepositoryProvider, preferenceHandlerProvider2, featuresRepositoryProvider2, propertyTypesDaoProvider);
    }

    /**
     * Constructs the bare view model with no dependencies set; a caller using this directly has to
     * inject members itself, for example through FeaturesViewModelMembersInjector.
     */
    public static FeaturesViewModel newInstance(Application application) {
        return new FeaturesViewModel(application);
    }

    @Override
    public FeaturesViewModel get() {
        // Each call returns a new instance, and each provider's get() is invoked once per build,
        // so whether the injected objects are shared depends on how those providers are bound.
        FeaturesViewModel instance = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // The base class receives the BaseFeaturesRepository here, while the FeaturesRepository is
        // assigned two steps later to the subclass field.
        BaseFeaturesViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
        BaseFeaturesViewModelMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        // These write the package-private fields read by the feature getters; without them
        // getFeaturesWithGroupByTypeIdToblerOne and getFeaturesWithGroupByTypeIdAPI6 would
        // dereference null.
        FeaturesViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider2.get());
        FeaturesViewModelMembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());

        return instance;
    }
}
