/*
 * Builds AppViewModel instances for Dagger. get() first constructs the view model from the
 * Application alone, then fills its other dependencies in a fixed sequence. Seven providers are
 * held, one per dependency. The first five feed fields set through BaseViewModel_MembersInjector,
 * and the login repository goes through AppViewModel_MembersInjector. Each get() call creates a
 * fresh view model and asks every provider for a value again.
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

public final class AppViewModelFactory implements dagger.internal.Factory<AppViewModel> {

    private final Provider<Application> application;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<AreaRepository> areaRepository;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<PreferenceHandler> preferenceHandler;
    private final Provider<UserManager> userManager;

    private final Provider<LoginRepository> loginRepository;

    /**
     * Only stores the providers and calls none of them, so building the factory does not yet
     * create any repository or utility.
     */
    public AppViewModelFactory(Provider<Application> application,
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
     * Static equivalent of the constructor that forwards the seven providers unchanged and in the
     * same order.
     */
    public static AppViewModelFactory create(Provider<Application> application,
                                             Provider<CurrencyRepository> currencyRepository,
                                             Provider<AreaRepository> areaRepository,
                                             Provider<NetworkUtils> networkUtils,
                                             Provider<PreferenceHandler> preferenceHandler,
                                             Provider<UserManager> userManager,
                                             Provider<LoginRepository> loginRepository) {
        return new AppViewModelFactory(application, currencyRepository, areaRepository, networkUtils,
                preferenceHandler, userManager, loginRepository);
    }

    /**
     * Runs only the constructor, so a view model obtained here alone has none of the injected
     * fields set.
     */
    public static AppViewModel newInstance(Application application) {
        return new AppViewModel(application);
    }

    @Override
    public AppViewModel get() {
        // The Application is read first because it is the only constructor argument. Every other
        // dependency is assigned afterwards, so the AppViewModel constructor cannot rely on any of
        // them.
        AppViewModel instance = newInstance(application.get());
        injectMembers(instance);
        return instance;
    }

    /**
     * Assigns the base-class fields first and the AppViewModel field last. Each line pulls a value
     * from its provider, so whether instances are shared between view models depends on how those
     * providers are bound.
     */
    private void injectMembers(AppViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
        AppViewModel_MembersInjector.injectLoginRepository(instance, loginRepository.get());


    }
}
