/*
 * Dagger members injector that writes PriceCheckRepository's two package-private dependency fields
 * from their Providers. injectMembers fills an instance that already exists. The static methods
 * are what PriceCheckRepository_Factory calls after construction.
 */
package com.ixrotor.main.api.errors;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

public final class PriceCheckRepository_MembersInjector implements dagger.MembersInjector<PriceCheckRepository> {
  private final javax.inject.Provider<Api6Service> api6ServiceProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  public PriceCheckRepository_MembersInjector(javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static dagger.MembersInjector<PriceCheckRepository> create(javax.inject.Provider<Api6Service> api6ServiceProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    return new PriceCheckRepository_MembersInjector(api6ServiceProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(PriceCheckRepository instance) {
    injectApi6Service(instance, api6ServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so this class has to stay in the repository's package.
   */
  public static void injectApi6Service(PriceCheckRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectNetworkUtils(PriceCheckRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
