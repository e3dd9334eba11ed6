/*
 * Assigns the four collaborators a LoginViewModel needs by writing its fields directly: network
 * helper, login repository, Facebook manager and Google SDK manager. injectMembers takes one value
 * from each provider in a fixed order and hands it to the matching static method. Callers can also
 * use those static methods alone to set one dependency.
 */
package app.viewmodel;

import com.talrinia.common.util.NetworkUtils;

import app.manager.FacebookManager;
import app.manager.GoogleSdkManager;
import app.repository.LoginRepository;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements dagger.MembersInjector<LoginViewModel> {
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<FacebookManager> facebookManagerProvider;
    private final Provider<GoogleSdkManager> googleSdkManagerProvider;

    public LoginViewModel_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
                                          Provider<LoginRepository> loginRepositoryProvider,
                                          Provider<FacebookManager> facebookManagerProvider,
                                          Provider<GoogleSdkManager> googleSdkManagerProvider) {
        this.networkUtilsProvider = networkUtilsProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.facebookManagerProvider = facebookManagerProvider;
        this.googleSdkManagerProvider = googleSdkManagerProvider;
    }

    @Override
    public void injectMembers(LoginViewModel instance) {
        // Each get() may return a new or a shared instance, depending on how the provider was
        // built.
        injectNetworkUtils(instance, networkUtilsProvider.get());
        injectLoginRepository(instance, loginRepositoryProvider.get());
        injectFacebookManager(instance, facebookManagerProvider.get());
        injectGoogleSdkManager(instance, googleSdkManagerProvider.get());
    }

    public static void injectNetworkUtils(LoginViewModel instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }
    public static void injectLoginRepository(LoginViewModel instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectFacebookManager(LoginViewModel instance, FacebookManager facebookManager) {
        instance.facebookManager = facebookManager;

    }

    public static void injectGoogleSdkManager(LoginViewModel instance, GoogleSdkManager googleSdkManager) {
        // The target field is named googleSDKManager, with different capitalisation from the
        // parameter.
        instance.googleSDKManager = googleSdkManager;
    }
}
