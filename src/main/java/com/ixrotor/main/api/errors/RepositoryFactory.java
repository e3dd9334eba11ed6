/*
 * Dagger-style Factory that builds a PropertyApiErrorHandler and wires it like a property
 * repository. The no-argument constructor leaves the handler empty, and get() then assigns eight
 * dependencies through PropertyRepositoryMembersInjector: two network services, the property-info
 * DAO, the image repository and shared helpers. Because those inject methods accept the instance,
 * PropertyApiErrorHandler must be assignable to the type they take. Providers are read only in
 * get(), so each handler gets its dependencies at build time.
 */
package com.ixrotor.main.api.errors;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;
import javax.inject.Provider;
import shared.listing.core.dao.PropertyInfoDao;
import library.data.core.network.toblerone.TobleroneService;
import shared.listing.core.repository.ImageRepository;
import shared.listing.core.repository.PropertyRepositoryMembersInjector;

public final class RepositoryFactory implements Factory<PropertyApiErrorHandler> {
    private final Provider<TobleroneService> tobleroneServiceProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<Api6Service> api6ServiceProvider;

    private final Provider<PropertyInfoDao> propertyInfoDaoProvider;

    private final Provider<ImageRepository> imageRepositoryProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Eight providers in the order that create() and get() use; all have distinct types, so a
     * misordered argument fails to compile.
     */
    public RepositoryFactory(Provider<TobleroneService> tobleroneServiceProvider,
                             Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
                             Provider<PropertyInfoDao> propertyInfoDaoProvider,
                             Provider<ImageRepository> imageRepositoryProvider,
                             Provider<PreferenceHandler> preferenceHandlerProvider,
                             Provider<AreaRepository> areaRepositoryProvider,
                             Provider<UserManager> userManagerProvider) {
        this.tobleroneServiceProvider = tobleroneServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.api6ServiceProvider = api6ServiceProvider;
        this.propertyInfoDaoProvider=propertyInfoDaoProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Forwards the providers unchanged to the constructor.
     */
    public static RepositoryFactory create(Provider<TobleroneService> tobleroneServiceProvider,
                                           Provider<NetworkUtils> networkUtilsProvider,
                                           Provider<Api6Service> api6ServiceProvider,
                                           Provider<PropertyInfoDao> propertyInfoDaoProvider,
                                           Provider<ImageRepository> imageRepositoryProvider,
                                           Provider<PreferenceHandler> preferenceHandlerProvider,
                                           Provider<AreaRepository> areaRepositoryProvider,
                                           Provider<UserManager> userManagerProvider) {
        return new RepositoryFactory(tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, propertyInfoDaoProvider, imageRepositoryProvider, preferenceHandlerProvider,areaRepositoryProvider,userManagerProvider);
    }

    /**
     * Returns a handler whose dependency fields are all unset; get() fills them afterwards.
     */
    public static PropertyApiErrorHandler newInstance() {
        return new PropertyApiErrorHandler();
    }

    @Override
    public PropertyApiErrorHandler get() {
        // Each call creates a new handler and asks every provider once, so whether handlers share
        // the injected services depends on the providers' bindings.
        PropertyApiErrorHandler instance = newInstance();
        // All eight assignments go through PropertyRepositoryMembersInjector; none goes through a
        // class in this package.
        PropertyRepositoryMembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
        PropertyRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        PropertyRepositoryMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
        // The property-info DAO and the ImageRepository come from their own providers, like the
        // network clients; the factory creates none of them itself.
        PropertyRepositoryMembersInjector.injectPropertyInfoDao(instance, propertyInfoDaoProvider.get());
        PropertyRepositoryMembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
        PropertyRepositoryMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        PropertyRepositoryMembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        PropertyRepositoryMembersInjector.injectUserManager(instance, userManagerProvider.get());

        return instance;
    }
}
