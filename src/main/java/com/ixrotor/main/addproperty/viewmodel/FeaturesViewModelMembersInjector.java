/*
 * MembersInjector that fills the dependency fields of an already constructed FeaturesViewModel. It
 * holds nine Providers, and injectMembers pulls one value from each and assigns it following the
 * class hierarchy: BaseViewModel fields, then BaseFeaturesViewModel fields, then this package's
 * FeaturesViewModel fields. The two static inject methods write the package-private
 * featuresRepository and propertyTypesDao fields directly. FeaturesViewModelFactory reuses these
 * methods, so both build paths share one assignment point. Unlike the factory, this class takes no
 * Application provider, because it never constructs the view model.
 */
package com.ixrotor.main.addproperty.viewmodel;

import com.ixrotor.main.api.errors.FeaturesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;
import shared.listing.core.repository.BaseFeaturesRepository;
import shared.listing.core.viewmodel.BaseFeaturesViewModelMembersInjector;

public final class FeaturesViewModelMembersInjector implements MembersInjector<FeaturesViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Supplies the base-class BaseFeaturesRepository field; featuresRepositoryProvider2 supplies
     * the FeaturesRepository field declared on FeaturesViewModel.
     */
    private final Provider<BaseFeaturesRepository> featuresRepositoryProvider;

    /**
     * Passed to BaseFeaturesViewModelMembersInjector, while preferenceHandlerProvider goes to the
     * BaseViewModel-level injection.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider2;

    private final Provider<FeaturesRepository> featuresRepositoryProvider2;

    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

    /**
     * Parameter order has to match create(); the two PreferenceHandler parameters share a type, so
     * mixing them up would still compile but set the wrong level's field.
     */
    public FeaturesViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
                                            Provider<AreaRepository> areaRepositoryProvider,
                                            Provider<NetworkUtils> networkUtilsProvider,
                                            Provider<PreferenceHandler> preferenceHandlerProvider,
                                            Provider<UserManager> userManagerProvider,
                                            Provider<BaseFeaturesRepository> featuresRepositoryProvider,
                                            Provider<PreferenceHandler> preferenceHandlerProvider2,
                                            Provider<FeaturesRepository> featuresRepositoryProvider2,
                                            Provider<PropertyTypesDao> propertyTypesDaoProvider) {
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
     * Returns the injector typed as the MembersInjector interface, so callers see only
     * injectMembers.
     */
    public static MembersInjector<FeaturesViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider,
                                                Provider<AreaRepository> areaRepositoryProvider,
                                                Provider<NetworkUtils> networkUtilsProvider,
                                                Provider<PreferenceHandler> preferenceHandlerProvider,
                                                Provider<UserManager> userManagerProvider,
                                                Provider<BaseFeaturesRepository> featuresRepositoryProvider,
                                                Provider<PreferenceHandler> preferenceHandlerProvider2,
                                                Provider<FeaturesRepository> featuresRepositoryProvider2,
                                                Provider<PropertyTypesDao> propertyTypesDaoProvider) {
        return new FeaturesViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, featuresRepositoryProvider, preferenceHandlerProvider2, featuresRepositoryProvider2, propertyTypesDaoProvider);
    }

    /**
     * Plain field assignment with no null check; a null passed here only surfaces later, when a
     * feature getter dereferences the field.
     */
    public static void injectFeaturesRepository(FeaturesViewModel instance,
                                                FeaturesRepository featuresRepository) {
        instance.featuresRepository = featuresRepository;
    }

    /**
     * Same direct assignment for the DAO that getFeaturesWithGroupByTypeIdToblerOne reads before
     * it calls the repository.
     */
    public static void injectPropertyTypesDao(FeaturesViewModel instance,
                                              PropertyTypesDao propertyTypesDao) {
        instance.propertyTypesDao = propertyTypesDao;
    }

    /**
     * Each call asks every provider for a value again, so whether a second injection hands over
     * the same objects depends on the providers' bindings. Base-class fields are set before
     * subclass ones, matching FeaturesViewModelFactory.get().
     */
    public void injectMembers(FeaturesViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseFeaturesViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
        BaseFeaturesViewModelMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        // Uses this class's own static injectors, the same ones the factory calls.
        injectFeaturesRepository(instance, featuresRepositoryProvider2.get());
        injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    }
}
