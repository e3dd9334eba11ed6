package app.viewmodel;

import android.app.Application;

import app.manager.FacebookManager;
import app.manager.GoogleSdkManager;
import app.repository.LoginRepository;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import j.a.a;

/**
 * Builds a SettingsViewModel. The field settingsRepository holds a FacebookManager and
 * profileRepository holds a GoogleSdkManager. They go to injectFacebookManager and
 * injectGoogleSdkManager respectively.
 */
public final class SettingsViewModelFactory implements h.b.d_2<SettingsViewModel> {

    private final a<Application> application;
    private final a<CurrencyRepository> currencyRepository;
    private final a<AreaRepository> areaRepository;
    private final a<NetworkUtils> networkUtils;
    private final a<PreferenceHandler> preferenceHandler;
    private final a<UserManager> userManager;


    private final a<LoginRepository> loginRepository;
    private final a<FacebookManager> settingsRepository;
    private final a<GoogleSdkManager> profileRepository;
    /**
     * NetworkUtils is requested twice. networkUtils fills the base-class field, and
     * secondNetworkUtils goes to injectSecondNetworkUtils, each through its own get() call.
     */
    private final a<NetworkUtils> secondNetworkUtils;

    public SettingsViewModelFactory(a<Application> application,
                                    a<CurrencyRepository> currencyRepository,
                                    a<AreaRepository> areaRepository,
                                    a<NetworkUtils> networkUtils,
                                    a<PreferenceHandler> preferenceHandler,
                                    a<UserManager> userManager,

                                    a<LoginRepository> loginRepository,
                                    a<FacebookManager> settingsRepository,
                                    a<GoogleSdkManager> profileRepository,
                                    a<NetworkUtils> secondNetworkUtils) {
        this.application = application;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.networkUtils = networkUtils;
        this.preferenceHandler = preferenceHandler;
        this.userManager = userManager;

        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.profileRepository = profileRepository;
        this.secondNetworkUtils = secondNetworkUtils;
    }

    /**
     * networkUtils and secondNetworkUtils share a type, so swapping them here or in the
     * constructor still compiles. Keep the order matching the constructor.
     */
    public static SettingsViewModelFactory create(a<Application> application,
                                                  a<CurrencyRepository> currencyRepository,
                                                  a<AreaRepository> areaRepository,
                                                  a<NetworkUtils> networkUtils,
                                                  a<PreferenceHandler> preferenceHandler,
                                                  a<UserManager> userManager,

                                                  a<LoginRepository> loginRepository,
                                                  a<FacebookManager> settingsRepository,
                                                  a<GoogleSdkManager> profileRepository,
                                                  a<NetworkUtils> secondNetworkUtils) {
        return new SettingsViewModelFactory(application, currencyRepository, areaRepository, networkUtils,
                preferenceHandler, userManager, loginRepository,
                settingsRepository, profileRepository, secondNetworkUtils);
    }

    /**
     * Only the Application is passed in. Every other field stays unset until injectMembers runs,
     * so the constructor must not rely on them.
     */
    public static SettingsViewModel newInstance(Application application) {
        return new SettingsViewModel(application);
    }

    @Override
    public SettingsViewModel get() {
        // Every get() builds and injects a new SettingsViewModel.
        SettingsViewModel instance = newInstance(application.get());
        injectMembers(instance);
        return instance;
    }

    private void injectMembers(SettingsViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
        // The login-related fields are set through LoginViewModel_MembersInjector, which receives
        // this SettingsViewModel instance. It comes after the base-class fields.
        LoginViewModel_MembersInjector.injectLoginRepository(instance, loginRepository.get());
        LoginViewModel_MembersInjector.injectFacebookManager(instance, settingsRepository.get());
        LoginViewModel_MembersInjector.injectGoogleSdkManager(instance, profileRepository.get());
        LoginViewModel_MembersInjector.injectSecondNetworkUtils(instance, secondNetworkUtils.get());
    }
}
