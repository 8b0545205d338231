// Stand-in for Firebase Auth's FirebaseAuth: signs a user in from a Google id token of the form
// base64url(header) "." base64url(payload) "." signature, whose JSON payload gives the account id in its "sub" claim
// and the display name, if any, in its "name" claim (the signature is not checked). The user stays signed in, in static memory, until signOut().
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String uid = null;
        String name = null;
        try {
            String[] parts = credential.idToken.split("\\.", -1);
            if (parts.length == 3) {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE);
                JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                uid = claims.optString("sub", null);
                name = claims.optString("name", null);
            }
        } catch (Exception e) {
            uid = null;
        }
        if (uid == null || uid.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed"));
        }
        currentUser = new FirebaseUser(uid, name);
        return Tasks.forResult(new AuthResult());
    }
}
