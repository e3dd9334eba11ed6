package app.viewmodel;

import app.repository.GroupRolesRepository;

public final class GroupRolesViewModel_MembersInjector implements dagger.MembersInjector<GroupRolesViewModel> {

    /**
     * This assigns the package-private field directly, so this class must stay in app.viewmodel.
     */
    public static void injectGroupRolesRepository(GroupRolesViewModel instance, GroupRolesRepository repository) {
        instance.groupRolesRepository = repository;
    }
}
