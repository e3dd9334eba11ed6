/*
 * Dagger members injector for FeaturesRepository. It assigns the repository's three
 * package-private dependency fields directly, so it has to stay in the same package. injectMembers
 * fills an instance that already exists from the stored Providers. The static inject methods let
 * FeaturesRepository_Factory set each field itself after construction.
 */
package com.ixrotor.main.api.errors;

import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import library.data.core.network.toblerone.TobleroneService;

public final class FeaturesRepository_MembersInjector implements dagger.MembersInjector<FeaturesRepository> {
  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<Api6Service> api6ServiceProvider;

  private final javax.inject.Provider<TobleroneService> tobleroneServiceProvider;

  public FeaturesRepository_MembersInjector(javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<Api6Service> api6ServiceProvider, javax.inject.Provider<TobleroneService> tobleroneServiceProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
  }

  public static dagger.MembersInjector<FeaturesRepository> create(javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<Api6Service> api6ServiceProvider, javax.inject.Provider<TobleroneService> tobleroneServiceProvider) {
    return new FeaturesRepository_MembersInjector(networkUtilsProvider, api6ServiceProvider, tobleroneServiceProvider);
  }

  /**
   * Calls each Provider once per injection, in the same order the factory uses.
   */
  @Override
  public void injectMembers(FeaturesRepository instance) {
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider.get());
  }

  /**
   * Overwrites any earlier value. Passing null would make every fetch method throw at its first
   * connectivity check.
   */
  public static void injectNetworkUtils(FeaturesRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectApi6Service(FeaturesRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectTobleroneService(FeaturesRepository instance, TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }
}
