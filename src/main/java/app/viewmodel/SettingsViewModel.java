package app.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * The login view model of the social-login screen: it starts the Facebook and Google sign-ins,
 * whose accounts then log in to the app's server (LoginViewModel).
 */
public class SettingsViewModel extends LoginViewModel {

    public SettingsViewModel(Application application) {
        super(application);
    }

    /**
     * Emits what the Facebook sign-in gave (access token, id, name, e-mail) once it succeeds.
     */
    public LiveData<HashMap<String, String>> facebookSdkLogin(Activity activity) {
        MutableLiveData<HashMap<String, String>> result = new MutableLiveData<>();
        facebookManager.login(activity, result);
        return result;
    }

    /**
     * The Google account comes back to the activity's onActivityResult.
     */
    @Override
    public void googleSdkLogin(Activity activity) {
        googleSDKManager.signIn(activity);
    }
}
