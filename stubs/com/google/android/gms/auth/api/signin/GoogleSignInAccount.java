// Stand-in for Google Sign-In's GoogleSignInAccount: the account chosen in a sign-in (see GoogleSignIn), known by
// the id token that names it.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
