/*
 * Fills the five package-private dependency fields of a MasterDataRepository from Dagger
 * providers. create or the constructor keeps one provider per dependency. injectMembers then calls
 * get() on each provider once per instance, in a fixed order, and hands each value to the matching
 * static inject method, which only assigns the field. The static methods can also be called on
 * their own to set a single field without a provider.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.di.modules.MasterDataDao;
import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * What Dagger generates to fill MasterDataRepository's package-private fields (written by hand in the
 * style of the other *_MembersInjector classes: no Dagger processor runs in this build).
 */
public final class MasterDataRepository_MembersInjector implements MembersInjector<MasterDataRepository> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two repositories end up
   * sharing one object is up to that provider.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserDatabase> userDatabaseProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<MasterDataDao> masterDataDaoProvider;

  public MasterDataRepository_MembersInjector(Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<UserDatabase> userDatabaseProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<MasterDataDao> masterDataDaoProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.masterDataDaoProvider = masterDataDaoProvider;
  }

  /**
   * Same as the constructor, with the same order of providers.
   */
  public static MembersInjector<MasterDataRepository> create(Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<UserDatabase> userDatabaseProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<MasterDataDao> masterDataDaoProvider) {
    return new MasterDataRepository_MembersInjector(preferenceHandlerProvider, networkUtilsProvider, userDatabaseProvider, api6ServiceProvider, masterDataDaoProvider);
  }

  /**
   * Fields are set in the order written. If a provider's get() throws, the fields before it stay
   * assigned and the ones after it stay unset.
   */
  @Override
  public void injectMembers(MasterDataRepository instance) {
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectUserDatabase(instance, userDatabaseProvider.get());
    injectApi6Service(instance, api6ServiceProvider.get());
    injectMasterDataDao(instance, masterDataDaoProvider.get());
  }

  /**
   * None of these setters checks for null, so a null value overwrites whatever the field held.
   */
  public static void injectPreferenceHandler(MasterDataRepository instance, PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectNetworkUtils(MasterDataRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectUserDatabase(MasterDataRepository instance, UserDatabase userDatabase) {
    instance.userDatabase = userDatabase;
  }

  public static void injectApi6Service(MasterDataRepository instance, Api6Service api6Service) {
    instance.api6Service = api6Service;
  }

  public static void injectMasterDataDao(MasterDataRepository instance, MasterDataDao masterDataDao) {
    instance.masterDataDao = masterDataDao;
  }
}
