/*
 * Dagger factory for FeaturesRepository. get() calls the no-argument constructor, then fills the
 * network-check, first-service and second-service fields through
 * FeaturesRepository_MembersInjector, taking each dependency from its Provider at that moment.
 * Each call to get() returns a new instance.
 */
package com.ixrotor.main.api.errors;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import library.data.core.network.toblerone.TobleroneService;

public final class FeaturesRepository_Factory implements dagger.internal.Factory<FeaturesRepository> {
    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;
    private final javax.inject.Provider<Api6Service> api6ServiceProvider;
    private final javax.inject.Provider<TobleroneService> tobleroneServiceProvider;

    public FeaturesRepository_Factory(javax.inject.Provider<NetworkUtils> networkUtils,
                                      javax.inject.Provider<Api6Service> api6Service,
                                      javax.inject.Provider<TobleroneService> tobleroneServiceProvider) {
        this.networkUtilsProvider = networkUtils;
        this.api6ServiceProvider = api6Service;
        this.tobleroneServiceProvider = tobleroneServiceProvider;
    }

    public static FeaturesRepository_Factory create(javax.inject.Provider<NetworkUtils> networkUtils,
                                                    javax.inject.Provider<Api6Service> api6Service, javax.inject.Provider<TobleroneService> mobileService) {
        return new FeaturesRepository_Factory(networkUtils, api6Service, mobileService);
    }

    /**
     * Returns a repository that has not been injected yet, so its service fields are still null.
     */
    public static FeaturesRepository newInstance() {
        return new FeaturesRepository();
    }

    @Override
    public FeaturesRepository get() {
        FeaturesRepository instance = newInstance();
        // The fields have to be set before the instance is handed out, because every fetch method
        // reads networkUtils first.
        FeaturesRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        FeaturesRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
        FeaturesRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
        return instance;
    }
}
