/*
 * Sets the group-roles repository field of a GroupRolesViewModel. The instance method reads its
 * provider on every call, and the static form is what the factory calls with a value it has
 * already fetched.
 */
package app.viewmodel;

import app.repository.GroupRolesRepository;

import javax.inject.Provider;

public final class GroupRolesViewModel_MembersInjector implements dagger.MembersInjector<GroupRolesViewModel> {
    private final Provider<GroupRolesRepository> groupRolesRepositoryProvider;

    public GroupRolesViewModel_MembersInjector(Provider<GroupRolesRepository> groupRolesRepositoryProvider) {
        this.groupRolesRepositoryProvider = groupRolesRepositoryProvider;
    }

    @Override
    public void injectMembers(GroupRolesViewModel instance) {
        injectGroupRolesRepository(instance, groupRolesRepositoryProvider.get());
    }

    /**
     * Assigns the package-private field directly, which works because this class shares the
     * app.viewmodel package.
     */
    public static void injectGroupRolesRepository(GroupRolesViewModel instance, GroupRolesRepository repository) {
        instance.groupRolesRepository = repository;
    }
}
