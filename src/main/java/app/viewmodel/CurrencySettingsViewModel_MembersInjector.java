package app.viewmodel;

import app.repository.LoginRepository;

public final class CurrencySettingsViewModel_MembersInjector implements dagger.MembersInjector<CurrencySettingsViewModel> {

    /**
     * This sets a package-private field, so this class must stay in app.viewmodel.
     */
    public static void injectLoginRepository(CurrencySettingsViewModel instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

}
