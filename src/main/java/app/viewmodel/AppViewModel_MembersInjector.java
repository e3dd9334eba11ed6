package app.viewmodel;

import app.repository.LoginRepository;

/**
 * Sets AppViewModel's package-private field, so this class must stay in app.viewmodel.
 */
public final class AppViewModel_MembersInjector {

    private AppViewModel_MembersInjector() {
    }

    public static void injectLoginRepository(AppViewModel instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }
}
