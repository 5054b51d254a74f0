// Stand-in for Google sign-in (play-services-auth): no sign-in service here. A client signs in with the Google account
// the device holds (GoogleSignInClient).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }
}
