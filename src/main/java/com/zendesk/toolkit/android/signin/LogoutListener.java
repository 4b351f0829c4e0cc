/*
 * The callback that AuthenticationListenerManager.notifyLogout runs, with the account and the
 * revocation flag.
 */
package com.zendesk.toolkit.android.signin;

public interface LogoutListener {
    /**
     * @param tokenRevoked true when the server revoked the token, false for a sign-out by the user
     */
    void onLogout(ZendeskAccount zendeskAccount, boolean tokenRevoked);
}
