// Stand-in for Google Sign-In's GoogleSignIn. No account chooser exists here: whoever answers the sign-in Intent
// (a test playing the user) returns a result Intent carrying the chosen account in the extras named below. Without
// an id token in the result, an unsigned token is issued whose payload holds the account id as the "sub" claim and
// the display name, if any, as the "name" claim.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class GoogleSignIn {

    /** Action of the Intent that GoogleSignInClient.getSignInIntent() gives. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    /** Result extra: id of the chosen account (required; missing means sign-in was cancelled). */
    public static final String EXTRA_ID = "com.google.android.gms.auth.api.signin.ID";
    /** Result extra, optional: display name of the chosen account. */
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.signin.DISPLAY_NAME";
    /** Result extra, optional: the id token of the chosen account. */
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.ID_TOKEN";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        if (id == null || id.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            try {
                idToken = part(new JSONObject().put("alg", "none").put("typ", "JWT")) + "."
                        + part(new JSONObject().put("sub", id).putOpt("name", data.getStringExtra(EXTRA_DISPLAY_NAME))) + ".";
            } catch (JSONException e) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
            }
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken));
    }

    private static String part(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
