package app.viewmodel;

import app.repository.LoginRepository;

public final class ForgotPasswordViewModel_MembersInjector implements dagger.MembersInjector<ForgotPasswordViewModel> {
    /**
     * Sets the package-private field. This must run before forgotPassword is called.
     */
    public static void injectLoginRepository(ForgotPasswordViewModel instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }
}
