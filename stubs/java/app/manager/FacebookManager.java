package app.manager;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.facebook.CallbackManager;

import java.util.HashMap;

/**
 * Stand-in for the app's Facebook sign-in manager (the Facebook Login SDK is not served here): the
 * Facebook account is the one the start or a test hands in (signInAs); signing in answers with its
 * fields as the SDK's login gives them to the app (access_token, id, name, email). The app's server
 * login that follows is real. With no account handed in, signing in answers nothing (the user
 * cancelled).
 */
public class FacebookManager {

    private static HashMap<String, String> account;
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public static void signInAs(String id, String name, String email) {
        account = new HashMap<>();
        account.put("access_token", "fb-token-" + id);
        account.put("id", id);
        account.put("name", name);
        account.put("email", email);
    }

    /**
     * Where the host activity hands the SDK's activity results.
     */
    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void login(Activity activity, MutableLiveData<HashMap<String, String>> result) {
        if (account != null) {
            result.setValue(new HashMap<>(account));
        }
    }
}
