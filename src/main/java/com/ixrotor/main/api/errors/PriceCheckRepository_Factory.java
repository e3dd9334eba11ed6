/*
 * Dagger factory for PriceCheckRepository. get() builds the repository with its empty constructor,
 * then sets the first-service and network-check fields through
 * PriceCheckRepository_MembersInjector, reading each Provider once per call. Each call returns a
 * new instance.
 */
package com.ixrotor.main.api.errors;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

public final class PriceCheckRepository_Factory implements dagger.internal.Factory<PriceCheckRepository> {
    private final javax.inject.Provider<Api6Service> api6ServiceProvider;
    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    public PriceCheckRepository_Factory(javax.inject.Provider<Api6Service> api6Service,
                                        javax.inject.Provider<NetworkUtils> networkUtils) {
        this.api6ServiceProvider = api6Service;
        this.networkUtilsProvider = networkUtils;
    }

    public static PriceCheckRepository_Factory create(javax.inject.Provider<Api6Service> api6Service,
                                                      javax.inject.Provider<NetworkUtils> networkUtils) {
        return new PriceCheckRepository_Factory(api6Service, networkUtils);
    }

    /**
     * The result has null service fields until it is injected.
     */
    public static PriceCheckRepository newInstance() {
        return new PriceCheckRepository();
    }

    @Override
    public PriceCheckRepository get() {
        PriceCheckRepository instance = newInstance();
        // Both fields are set before the instance is returned, because processPriceCheckRequest
        // uses networkUtils first.
        PriceCheckRepository_MembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
        PriceCheckRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        return instance;
    }
}
