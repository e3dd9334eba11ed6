/*
 * Sets the login repository field of a CurrencySettingsViewModel. The instance method reads its
 * provider on each call, while the static form lets a factory pass a repository it has already
 * obtained.
 */
package app.viewmodel;

import app.repository.LoginRepository;

import javax.inject.Provider;

public final class CurrencySettingsViewModel_MembersInjector implements dagger.MembersInjector<CurrencySettingsViewModel> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    public CurrencySettingsViewModel_MembersInjector(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public void injectMembers(CurrencySettingsViewModel instance) {
        injectLoginRepository(instance, loginRepositoryProvider.get());
    }

    /**
     * Writes the package-private field directly, which is possible because this class shares the
     * app.viewmodel package.
     */
    public static void injectLoginRepository(CurrencySettingsViewModel instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

}
