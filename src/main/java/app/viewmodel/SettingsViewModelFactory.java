/*
 * Creates SettingsViewModel instances for Dagger. get() constructs one from the Application and
 * then assigns nine more dependencies in two groups. Five go through BaseViewModel_MembersInjector
 * into the base fields. Four go through LoginViewModel_MembersInjector: the login repository,
 * FacebookManager, GoogleSdkManager and a second NetworkUtils. All ten providers are stored unread
 * until get(), and every get() builds a new view model.
 */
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

import javax.inject.Provider;

/**
 * Builds a SettingsViewModel.
 */
public final class SettingsViewModelFactory implements dagger.internal.Factory<SettingsViewModel> {

    private final Provider<Application> application;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<AreaRepository> areaRepository;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<PreferenceHandler> preferenceHandler;
    private final Provider<UserManager> userManager;


    private final Provider<LoginRepository> loginRepository;
    private final Provider<FacebookManager> facebookManager;
    private final Provider<GoogleSdkManager> googleSdkManager;
    /**
     * NetworkUtils is requested twice. networkUtils fills the base-class field, and
     * secondNetworkUtils goes to injectNetworkUtils (LoginViewModel's own field), each through its own get() call.
     */
    private final Provider<NetworkUtils> secondNetworkUtils;

    /**
     * Two parameters share the NetworkUtils type, so swapping the fourth and last arguments would
     * still compile but would send each provider's value to the other field.
     */
    public SettingsViewModelFactory(Provider<Application> application,
                                    Provider<CurrencyRepository> currencyRepository,
                                    Provider<AreaRepository> areaRepository,
                                    Provider<NetworkUtils> networkUtils,
                                    Provider<PreferenceHandler> preferenceHandler,
                                    Provider<UserManager> userManager,

                                    Provider<LoginRepository> loginRepository,
                                    Provider<FacebookManager> facebookManager,
                                    Provider<GoogleSdkManager> googleSdkManager,
                                    Provider<NetworkUtils> secondNetworkUtils) {
        this.application = application;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.networkUtils = networkUtils;
        this.preferenceHandler = preferenceHandler;
        this.userManager = userManager;

        this.loginRepository = loginRepository;
        this.facebookManager = facebookManager;
        this.googleSdkManager = googleSdkManager;
        this.secondNetworkUtils = secondNetworkUtils;
    }

    /**
     * Uses the same parameter order as the constructor, including the two NetworkUtils providers
     * in fourth and last place.
     */
    public static SettingsViewModelFactory create(Provider<Application> application,
                                                  Provider<CurrencyRepository> currencyRepository,
                                                  Provider<AreaRepository> areaRepository,
                                                  Provider<NetworkUtils> networkUtils,
                                                  Provider<PreferenceHandler> preferenceHandler,
                                                  Provider<UserManager> userManager,

                                                  Provider<LoginRepository> loginRepository,
                                                  Provider<FacebookManager> facebookManager,
                                                  Provider<GoogleSdkManager> googleSdkManager,
                                                  Provider<NetworkUtils> secondNetworkUtils) {
        return new SettingsViewModelFactory(application, currencyRepository, areaRepository, networkUtils,
                preferenceHandler, userManager, loginRepository,
                facebookManager, googleSdkManager, secondNetworkUtils);
    }

    /**
     * Runs only the constructor, so none of the nine injected dependencies is set.
     */
    public static SettingsViewModel newInstance(Application application) {
        return new SettingsViewModel(application);
    }

    @Override
    public SettingsViewModel get() {
        // The Application is the only value available during construction. The managers and
        // repositories are assigned afterwards, so the SettingsViewModel constructor cannot use
        // them.
        SettingsViewModel instance = newInstance(application.get());
        injectMembers(instance);
        return instance;
    }

    /**
     * Base fields are set first, then the fields handled by LoginViewModel_MembersInjector.
     * networkUtils.get() and secondNetworkUtils.get() are separate calls, so the two fields hold
     * the same object only if those providers are bound to return one.
     */
    private void injectMembers(SettingsViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
        LoginViewModel_MembersInjector.injectLoginRepository(instance, loginRepository.get());
        // FacebookManager and GoogleSdkManager are each read once per view model built; whether
        // different view models share a manager depends on the provider binding.
        LoginViewModel_MembersInjector.injectFacebookManager(instance, facebookManager.get());
        LoginViewModel_MembersInjector.injectGoogleSdkManager(instance, googleSdkManager.get());
        LoginViewModel_MembersInjector.injectNetworkUtils(instance, secondNetworkUtils.get());
    }
}
