/*
 * Sets the public login repository field on a RegisterViewModel2 or any subclass.
 * ProfileViewModelFactory uses its static form with a repository it has already fetched.
 */
package app.viewmodel;

import app.repository.LoginRepository;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements dagger.MembersInjector<RegisterViewModel2> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    public RegisterViewModel_MembersInjector(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public void injectMembers(RegisterViewModel2 instance) {
        injectLoginRepository(instance, loginRepositoryProvider.get());
    }

    /**
     * Accepts any RegisterViewModel2 subtype and writes the field that the subtype inherits.
     */
    public static void injectLoginRepository(RegisterViewModel2 instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

}
