/*
 * Builds GroupRolesViewModel instances for Dagger. get() constructs the view model from the
 * Application alone, then assigns six dependencies. Five of them fill base view-model fields
 * through BaseViewModel_MembersInjector, and the group-roles repository goes through
 * GroupRolesViewModel_MembersInjector. The providers are held unread until get(), and each get()
 * call creates a new view model and queries every provider again.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.GroupRolesRepository;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import javax.inject.Provider;

public final class GroupRolesViewModelFactory implements dagger.internal.Factory<GroupRolesViewModel> {

    private final Provider<Application> application;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<AreaRepository> areaRepository;
    private final Provider<NetworkUtils> networkUtils;
    private final Provider<PreferenceHandler> preferenceHandler;
    private final Provider<UserManager> userManager;
    private final Provider<GroupRolesRepository> groupRolesRepository;


    /**
     * Only keeps references to the seven providers, so creating the factory does not create any
     * repository.
     */
    public GroupRolesViewModelFactory(Provider<Application> application,
                                      Provider<CurrencyRepository> currencyRepository,
                                      Provider<AreaRepository> areaRepository,
                                      Provider<NetworkUtils> networkUtils,
                                      Provider<PreferenceHandler> preferenceHandler,
                                      Provider<UserManager> userManager,
                                      Provider<GroupRolesRepository> groupRolesRepository) {
        this.application = application;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.networkUtils = networkUtils;
        this.preferenceHandler = preferenceHandler;
        this.userManager = userManager;
        this.groupRolesRepository = groupRolesRepository;
    }

    /**
     * Static counterpart of the constructor, forwarding the providers in the same order.
     */
    public static GroupRolesViewModelFactory create(Provider<Application> application,
                                                    Provider<CurrencyRepository> currencyRepository,
                                                    Provider<AreaRepository> areaRepository,
                                                    Provider<NetworkUtils> networkUtils,
                                                    Provider<PreferenceHandler> preferenceHandler,
                                                    Provider<UserManager> userManager,
                                                    Provider<GroupRolesRepository> groupRolesRepository) {
        return new GroupRolesViewModelFactory(application, currencyRepository, areaRepository,
                networkUtils, preferenceHandler, userManager, groupRolesRepository);
    }

    /**
     * Calls the constructor only, so groupRolesRepository and the base fields stay unset and
     * fetchGroupUserRoles would have no repository until injectMembers runs.
     */
    public static GroupRolesViewModel newInstance(Application application) {
        return new GroupRolesViewModel(application);
    }

    @Override
    public GroupRolesViewModel get() {
        // The Application is the single constructor argument. Everything else is assigned after
        // the object exists, so the GroupRolesViewModel constructor must not use them.
        GroupRolesViewModel instance = newInstance(application.get());
        injectMembers(instance);
        return instance;
    }

    /**
     * Base fields are filled before the GroupRolesViewModel field. Each line fetches from its
     * provider once per view model, and sharing across view models depends on the providers'
     * bindings.
     */
    private void injectMembers(GroupRolesViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
        GroupRolesViewModel_MembersInjector.injectGroupRolesRepository(instance, groupRolesRepository.get());
    }
}
