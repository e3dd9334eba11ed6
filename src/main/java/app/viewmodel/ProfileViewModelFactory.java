/*
 * Builds ProfileViewModel instances for Dagger. The view model is constructed from the
 * Application, then five base fields are set through BaseViewModel_MembersInjector. The login
 * repository is set through RegisterViewModel_MembersInjector, whose static method takes a
 * RegisterViewModel2, so ProfileViewModel must be assignable to RegisterViewModel2 for this to
 * compile. Providers are read only inside get(), once per view model built.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.LoginRepository;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements dagger.internal.Factory<ProfileViewModel> {

    private final Provider<Application> application;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<AreaRepository> areaRepository;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<PreferenceHandler> preferenceHandler;
    private final Provider<UserManager> userManager;


    private final Provider<LoginRepository> loginRepository;

    /**
     * Stores the seven providers without invoking them.
     */
    public ProfileViewModelFactory(Provider<Application> application,
                                   Provider<CurrencyRepository> currencyRepository,
                                   Provider<AreaRepository> areaRepository,
                                   Provider<NetworkUtils> networkUtils,
                                   Provider<PreferenceHandler> preferenceHandler,
                                   Provider<UserManager> userManager,

                                   Provider<LoginRepository> loginRepository) {
        this.application = application;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.networkUtils = networkUtils;
        this.preferenceHandler = preferenceHandler;
        this.userManager = userManager;

        this.loginRepository = loginRepository;
    }

    /**
     * Static form of the constructor that passes the providers through in the same order.
     */
    public static ProfileViewModelFactory create(Provider<Application> application,
                                                 Provider<CurrencyRepository> currencyRepository,
                                                 Provider<AreaRepository> areaRepository,
                                                 Provider<NetworkUtils> networkUtils,
                                                 Provider<PreferenceHandler> preferenceHandler,
                                                 Provider<UserManager> userManager,
                                                 Provider<LoginRepository> loginRepository) {
        return new ProfileViewModelFactory(application, currencyRepository, areaRepository,
                networkUtils, preferenceHandler, userManager, loginRepository);
    }

    /**
     * Constructor only, so the login repository and base fields stay unset; registerServerRequest
     * would have no repository to call.
     */
    public static ProfileViewModel newInstance(Application application) {
        return new ProfileViewModel(application);
    }

    @Override
    public ProfileViewModel get() {
        // Only the Application is available during construction; all other dependencies arrive
        // afterwards in injectMembers.
        ProfileViewModel instance = newInstance(application.get());
        injectMembers(instance);
        return instance;
    }

    /**
     * Base fields go first. The login repository then lands in the public loginRepository field
     * declared by RegisterViewModel2, the one registerServerRequest uses.
     */
    private void injectMembers(ProfileViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
        RegisterViewModel_MembersInjector.injectLoginRepository(instance, loginRepository.get());


    }
}
