/*
 * Assigns the collaborators of a BaseViewModel straight into its fields, one static setter per
 * field, and cannot itself be instantiated. The setters do no checks, so passing null leaves that
 * field null. Nothing here enforces an order between the calls or that all of them are made.
 */
package com.talrinia.common.base;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

/**
 * Fills the fields of a BaseViewModel, one setter per field, as the view-model factories call it.
 */
public final class BaseViewModel_MembersInjector {

    /**
     * The private constructor leaves only the static setters usable.
     */
    private BaseViewModel_MembersInjector() {
    }

    /**
     * Writes the field directly, so BaseViewModel must keep these fields visible to this package
     * for every setter here to compile.
     */
    public static void injectCurrencyRepository(BaseViewModel instance, CurrencyRepository currencyRepository) {
        instance.currencyRepository = currencyRepository;
    }

    public static void injectAreaRepository(BaseViewModel instance, AreaRepository areaRepository) {
        instance.areaRepository = areaRepository;
    }

    public static void injectNetworkUtils(BaseViewModel instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectPreferenceHandler(BaseViewModel instance, PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }

    public static void injectUserManager(BaseViewModel instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
