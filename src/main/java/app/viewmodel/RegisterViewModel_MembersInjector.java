package app.viewmodel;

import app.repository.LoginRepository;

public final class RegisterViewModel_MembersInjector implements dagger.MembersInjector<RegisterViewModel2> {

    /**
     * This assigns the field directly, so RegisterViewModel2.loginRepository must stay visible to
     * this class.
     */
    public static void injectLoginRepository(RegisterViewModel2 instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

}
