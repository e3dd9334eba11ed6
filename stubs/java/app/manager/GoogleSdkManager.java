package app.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for the app's Google sign-in manager (Google's sign-in screen needs Play services, not
 * here): signIn starts the sign-in request for result (REQUEST_CODE_SIGN_IN); the screen's answer
 * is signInResult, for the account the start or a test hands in (signInAs), in the form the
 * library's GoogleSignIn.getSignedInAccountFromIntent reads. Its id token carries the account
 * (subject, e-mail, name) as an unsigned JWT; the app's server login with it is real.
 */
public class GoogleSdkManager {

    public static final int REQUEST_CODE_SIGN_IN = 110;
    public static final String ACTION_SIGN_IN = "app.manager.GOOGLE_SIGN_IN";
    private static String id;
    private static String email;
    private static String name;

    public static void signInAs(String accountId, String accountEmail, String displayName) {
        id = accountId;
        email = accountEmail;
        name = displayName;
    }

    public void signIn(Activity activity) {
        activity.startActivityForResult(new Intent(ACTION_SIGN_IN), REQUEST_CODE_SIGN_IN);
    }

    /**
     * The sign-in screen's result data: the signed-in account (fields as GoogleSignInAccount parcels
     * them), or none when no account was handed in.
     */
    public static Intent signInResult() throws JSONException {
        Intent data = new Intent();
        if (id == null) {
            return data;
        }
        JSONObject claims = new JSONObject().put("sub", id).put("email", email).put("name", name);
        String idToken = "e30." + Base64.encodeToString(claims.toString().getBytes(),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".";
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, id, false);
        SafeParcelWriter.writeString(parcel, 3, idToken, false);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        SafeParcelWriter.writeString(parcel, 5, name, false);
        SafeParcelWriter.writeLong(parcel, 8, System.currentTimeMillis() / 1000 + 3600);
        SafeParcelWriter.writeString(parcel, 9, id, false);
        SafeParcelWriter.writeTypedList(parcel, 10, new ArrayList<>(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        GoogleSignInAccount account = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return data.putExtra("googleSignInAccount", account);
    }
}
