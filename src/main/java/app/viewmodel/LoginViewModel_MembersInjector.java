package app.viewmodel;

import com.talrinia.common.util.NetworkUtils;

import app.manager.FacebookManager;
import app.manager.GoogleSdkManager;
import app.repository.LoginRepository;

/**
 * Writes the injected fields directly. Each one must be set before the member that uses it:
 * isConnectedInternet, the login requests, or getFbCallbackManager.
 */
public final class LoginViewModel_MembersInjector implements dagger.MembersInjector<LoginViewModel> {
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
        instance.googleSDKManager = googleSdkManager;
    }
}
