// Stand-in for Google Sign-In's GoogleSignInClient: gives the Intent that asks for an account (answered by whoever
// plays the user, see GoogleSignIn) and revokes access, which here holds nothing and completes at once.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
