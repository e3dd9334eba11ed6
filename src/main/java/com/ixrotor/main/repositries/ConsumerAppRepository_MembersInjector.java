package com.ixrotor.main.repositries;

import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;

/**
 * What Dagger generates to fill ConsumerAppRepository's package-private fields (written by hand in
 * the style of the other *_MembersInjector classes: no Dagger processor runs in this build).
 */
public final class ConsumerAppRepository_MembersInjector {

    private ConsumerAppRepository_MembersInjector() {
    }

    public static void injectApi7Service(ConsumerAppRepository instance, Api7Service api7Service) {
        instance.api7Service = api7Service;
    }

    public static void injectApi6Service(ConsumerAppRepository instance, Api6Service api6Service) {
        instance.api6Service = api6Service;
    }

    public static void injectNetworkUtils(ConsumerAppRepository instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectPreferenceHandler(ConsumerAppRepository instance, PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }

    public static void injectLocationsRepository(ConsumerAppRepository instance, AppLocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }
}
