// Stand-in for Google sign-in (play-services-auth): no sign-in service here. A sign-in hands the app the Google account
// the device holds (AccountManager, type "com.google"): its e-mail is the account's name (when the options request it),
// its display name the account's user data "displayName". With no such account it fails with ApiException
// SIGN_IN_REQUIRED.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        AccountManager manager = AccountManager.get(context);
        Account[] accounts = manager.getAccountsByType("com.google");
        if (accounts.length == 0) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        Account account = accounts[0];
        return Tasks.forResult(new GoogleSignInAccount(options.email ? account.name : null, manager.getUserData(account, "displayName")));
    }
}
