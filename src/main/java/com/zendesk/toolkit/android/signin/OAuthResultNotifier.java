/*
 * The listener is swapped for null under the lock, so each registration is answered at most once
 * even if a result and a cancel race; the callback itself runs outside the lock. Setting a new
 * listener replaces an unanswered one, which then never hears back. Outcomes that arrive with no
 * listener are dropped.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Hands the outcome of the OAuth screens to the one sign-in waiting for it, then forgets it.
 */
public class OAuthResultNotifier {

    private OAuthSignInListener listener;

    synchronized void setOneTimeListener(OAuthSignInListener listener) {
        this.listener = listener;
    }

    private synchronized OAuthSignInListener take() {
        OAuthSignInListener current = listener;
        listener = null;
        return current;
    }

    void notifyAuthentication(OAuthResult oAuthResult) {
        OAuthSignInListener current = take();
        if (current != null) {
            current.onSignIn(oAuthResult);
        }
    }

    void notifyCancel() {
        OAuthSignInListener current = take();
        if (current != null) {
            current.onSignInCanceled();
        }
    }
}
