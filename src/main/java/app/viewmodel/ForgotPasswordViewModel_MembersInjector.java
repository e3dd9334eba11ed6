/*
 * Supplies a ForgotPasswordViewModel with its LoginRepository by writing the package-private field
 * directly. injectMembers takes a value from the provider on each call, and the static method lets
 * a caller assign a repository it already holds.
 */
package app.viewmodel;

import app.repository.LoginRepository;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_MembersInjector implements dagger.MembersInjector<ForgotPasswordViewModel> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    public ForgotPasswordViewModel_MembersInjector(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordViewModel instance) {
        injectLoginRepository(instance, loginRepositoryProvider.get());
    }

    public static void injectLoginRepository(ForgotPasswordViewModel instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }
}
