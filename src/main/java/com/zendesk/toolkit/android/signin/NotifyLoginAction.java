/*
 * Side-effect step for a stream of authentication results: a SUCCESS result is logged and reported
 * to the listener manager as a login, and any other result type passes with no effect.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.logger.Logger;

import rx.functions.Action1;

class NotifyLoginAction implements Action1<AuthenticationResult> {

    private static final String TAG = "NotifyLoginAction";
    private final AuthenticationListenerManager authenticationListenerManager;

    NotifyLoginAction(AuthenticationListenerManager authenticationListenerManager) {
        this.authenticationListenerManager = authenticationListenerManager;
    }

    @Override
    public void call(AuthenticationResult authenticationResult) {
        if (authenticationResult.getResultType() == AuthenticationResultType.SUCCESS) {
            Logger.d(TAG, "User signed in");
            authenticationListenerManager.notifyLogin();
        }
    }
}
