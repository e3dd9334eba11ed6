package app.viewmodel;

import android.app.Application;

import app.repository.GroupRolesRepository;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import j.a.a;

/**
 * Builds a GroupRolesViewModel from the Application and then fills its injected fields. Every
 * get() constructs a new instance.
 */
public final class GroupRolesViewModelFactory implements h.b.d_2<GroupRolesViewModel> {

    private final a<Application> application;
    private final a<CurrencyRepository> currencyRepository;
    private final a<AreaRepository> areaRepository;
    private final a<NetworkUtils> networkUtils;
    private final a<PreferenceHandler> preferenceHandler;
    private final a<UserManager> userManager;
    private final a<GroupRolesRepository> groupRolesRepository;


    public GroupRolesViewModelFactory(a<Application> application,
                                      a<CurrencyRepository> currencyRepository,
                                      a<AreaRepository> areaRepository,
                                      a<NetworkUtils> networkUtils,
                                      a<PreferenceHandler> preferenceHandler,
                                      a<UserManager> userManager,
                                      a<GroupRolesRepository> groupRolesRepository) {
        this.application = application;
        this.currencyRepository = currencyRepository;
        this.areaRepository = areaRepository;
        this.networkUtils = networkUtils;
        this.preferenceHandler = preferenceHandler;
        this.userManager = userManager;
        this.groupRolesRepository = groupRolesRepository;
    }

    public static GroupRolesViewModelFactory create(a<Application> application,
                                                    a<CurrencyRepository> currencyRepository,
                                                    a<AreaRepository> areaRepository,
                                                    a<NetworkUtils> networkUtils,
                                                    a<PreferenceHandler> preferenceHandler,
                                                    a<UserManager> userManager,
                                                    a<GroupRolesRepository> groupRolesRepository) {
        return new GroupRolesViewModelFactory(application, currencyRepository, areaRepository,
                networkUtils, preferenceHandler, userManager, groupRolesRepository);
    }

    /**
     * The constructor takes only the Application. groupRolesRepository and the base-class fields
     * are set afterwards, so the GroupRolesViewModel constructor cannot use them.
     */
    public static GroupRolesViewModel newInstance(Application application) {
        return new GroupRolesViewModel(application);
    }

    @Override
    public GroupRolesViewModel get() {
        // get() is called on each held value at this point, once for every instance built, not in
        // the factory constructor.
        GroupRolesViewModel instance = newInstance(application.get());
        injectMembers(instance);
        return instance;
    }

    private void injectMembers(GroupRolesViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
        // The repository is set last, after the base-class fields. fetchGroupUserRoles depends on
        // it, so skipping this call leaves that method without a repository.
        GroupRolesViewModel_MembersInjector.injectGroupRolesRepository(instance, groupRolesRepository.get());
    }
}
