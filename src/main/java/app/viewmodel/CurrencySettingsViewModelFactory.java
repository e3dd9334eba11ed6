/*
 * Produces CurrencySettingsViewModel instances for Dagger by constructing each one from the
 * Application and then assigning six more dependencies. Five of them fill the base view-model
 * fields through BaseViewModel_MembersInjector. The login repository goes through
 * CurrencySettingsViewModel_MembersInjector into the field that CurrencySettingsViewModel
 * declares. The providers stay unread until get() runs, and each get() yields a new view model.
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

public final class CurrencySettingsViewModelFactory implements dagger.internal.Factory<CurrencySettingsViewModel> {

    private final Provider<Application> application;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<AreaRepository> areaRepository;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<PreferenceHandler> preferenceHandler;
    private final Provider<UserManager> userManager;


    private final Provider<LoginRepository> loginRepository;

    /**
     * Stores the seven providers without calling any of them, so no dependency is created while
     * the factory itself is built.
     */
    public CurrencySettingsViewModelFactory(Provider<Application> application,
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
     * Static entry point that forwards its arguments to the constructor unchanged and in the same
     * order.
     */
    public static CurrencySettingsViewModelFactory create(Provider<Application> application,
                                                          Provider<CurrencyRepository> currencyRepository,
                                                          Provider<AreaRepository> areaRepository,
                                                          Provider<NetworkUtils> networkUtils,
                                                          Provider<PreferenceHandler> preferenceHandler,
                                                          Provider<UserManager> userManager,
                                                          Provider<LoginRepository> loginRepository) {
        return new CurrencySettingsViewModelFactory(application, currencyRepository, areaRepository,
                networkUtils, preferenceHandler, userManager, loginRepository);
    }

    /**
     * Constructor call only. The repositories and utilities stay unset until injectMembers runs,
     * so a caller using this alone gets a view model whose updateUserSettings has no repository to
     * call.
     */
    public static CurrencySettingsViewModel newInstance(Application application) {
        return new CurrencySettingsViewModel(application);
    }

    @Override
    public CurrencySettingsViewModel get() {
        // Construction needs only the Application, so the remaining dependencies are not yet
        // available while the CurrencySettingsViewModel constructor runs.
        CurrencySettingsViewModel instance = newInstance(application.get());
        injectMembers(instance);
        return instance;
    }

    /**
     * Pulls one value from each provider per view model. The last step targets the login
     * repository field that CurrencySettingsViewModel declares itself, which updateUserSettings
     * calls through.
     */
    private void injectMembers(CurrencySettingsViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
        CurrencySettingsViewModel_MembersInjector.injectLoginRepository(instance, loginRepository.get());


    }
}
