/*
 * Fills the four package-private dependency fields of a LocationsRepository from Dagger providers.
 * The constructor or create keeps one provider per field. injectMembers then calls each provider's
 * get() and passes the result to the matching static inject method, which sets the field directly.
 */
package com.talrinia.locations;

import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.dao.RecentCitiesDao;

import dagger.MembersInjector;
import javax.inject.Provider;

import library.data.core.network.toblerone.TobleroneService;

/**
 * What Dagger generates to fill LocationsRepository's package-private fields (written by hand in the
 * style of the other *_MembersInjector classes: no Dagger processor runs in this build).
 */
public final class LocationsRepository_MembersInjector implements MembersInjector<LocationsRepository> {
  /**
   * Providers, not instances: get() runs on every injectMembers call, so whether two repositories
   * share an object depends on how each provider is bound.
   */
  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<RecentCitiesDao> recentCitiesDaoProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public LocationsRepository_MembersInjector(Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<TobleroneService> tobleroneServiceProvider, Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.recentCitiesDaoProvider = recentCitiesDaoProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<LocationsRepository> create(Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<TobleroneService> tobleroneServiceProvider, Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new LocationsRepository_MembersInjector(algoliaManagerProvider, tobleroneServiceProvider, recentCitiesDaoProvider, networkUtilsProvider);
  }

  /**
   * Fields are set in this order; if a get() throws, the fields already set keep their values and
   * the later ones stay unset.
   */
  @Override
  public void injectMembers(LocationsRepository instance) {
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider.get());
    injectRecentCitiesDao(instance, recentCitiesDaoProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Each static setter also works alone with an instance already at hand, leaving the other fields
   * as they are.
   */
  public static void injectAlgoliaManager(LocationsRepository instance, AlgoliaManagerBase algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }

  public static void injectTobleroneService(LocationsRepository instance, TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }

  public static void injectRecentCitiesDao(LocationsRepository instance, RecentCitiesDao recentCitiesDao) {
    instance.recentCitiesDao = recentCitiesDao;
  }

  public static void injectNetworkUtils(LocationsRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
