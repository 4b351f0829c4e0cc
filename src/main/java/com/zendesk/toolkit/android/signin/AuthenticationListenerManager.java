/*
 * Holds at most one login listener and one logout listener; setting a listener replaces the
 * previous one, and null removes it. While no listener is set, the notify methods do nothing, so
 * events arriving before registration are dropped rather than queued.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Passes sign-in and sign-out events to the listeners set on it.
 */
public class AuthenticationListenerManager {

    private LoginListener loginListener;
    private LogoutListener logoutListener;

    void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    void notifyLogin() {
        if (loginListener != null) {
            loginListener.onLogin();
        }
    }

    void notifyLogout(ZendeskAccount account, boolean tokenRevoked) {
        if (logoutListener != null) {
            logoutListener.onLogout(account, tokenRevoked);
        }
    }
}
