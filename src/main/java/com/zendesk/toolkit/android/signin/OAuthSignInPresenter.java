/*
 * Built with the view, the notifier, the mode and the page URL. init chooses what to show once.
 * Every later event either hands a credentials request to the view or sends exactly one outcome to
 * the notifier and then ends the view, always notifying before ending. Credential requests keep
 * the screen open: the handler gets the typed pair or a cancel.
 */
package com.zendesk.toolkit.android.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

/**
 * Picks how the provider's page is shown (Play Services for Google when available, else a browser
 * tab or WebView) and reports the outcome through the notifier. Every outcome ends the screen.
 */
class OAuthSignInPresenter implements OAuthSignInContract.Presenter {

    private static final String TAG = "OAuthSignInPresenter";
    /** Google sign-in through Play Services, see OAuthSignInActivity.startGoogleSignIn. */
    private static final int MODE_GOOGLE_PLAY_SERVICES = 101;

    private final OAuthSignInContract.OAuthSignInView view;
    private final OAuthResultNotifier oAuthResultNotifier;
    private final int authenticationMode;
    private final String authenticationUrl;
    private final GoogleServerClientIdProvider googleServerClientIdProvider;
    private final String host;
    private final ErrorLogger errorLogger;

    OAuthSignInPresenter(OAuthSignInContract.OAuthSignInView view, OAuthResultNotifier oAuthResultNotifier,
                         int authenticationMode, String authenticationUrl,
                         GoogleServerClientIdProvider googleServerClientIdProvider, String host, ErrorLogger errorLogger) {
        this.view = view;
        this.oAuthResultNotifier = oAuthResultNotifier;
        this.authenticationMode = authenticationMode;
        this.authenticationUrl = authenticationUrl;
        this.googleServerClientIdProvider = googleServerClientIdProvider;
        this.host = host;
        this.errorLogger = errorLogger;
    }

    @Override
    public void init() {
        // Play Services needs both the Google mode and a client-id provider. Without a provider
        // the authentication URL is shown even in that mode, and any other mode always shows the
        // URL.
        if (authenticationMode == MODE_GOOGLE_PLAY_SERVICES && googleServerClientIdProvider != null) {
            view.showGoogleSignInUsingPlayServices(googleServerClientIdProvider.get(host));
        } else {
            view.showSignInForUrl(authenticationUrl);
        }
    }

    @Override
    public void onCanceled() {
        // The cancel is logged, then the waiting sign-in is told, and only then does the screen
        // end.
        errorLogger.logMessage(TAG, "Sign in canceled");
        oAuthResultNotifier.notifyCancel();
        view.end();
    }

    @Override
    public void onCredentialsRequired(String host, String realm, OAuthWebViewClientListener.CredentialsHandler handler) {
        view.showCredentialsDialog(host, realm, handler);
    }

    /**
     * The Google ID token and email make an incomplete result, exchanged for an account token later.
     */
    @Override
    public void onGoogleSignInResult(GoogleSignInResult result) {
        // A null result, a failed result or one without an account all go through onCanceled, so
        // the notifier hears a cancel.
        GoogleSignInAccount account = result == null || !result.isSuccess() ? null : result.getSignInAccount();
        if (account == null) {
            onCanceled();
            return;
        }
        // The ID token fills the access-token slot, so isValid holds whenever Google returned a
        // token, while the null account and user ids keep isOAuthComplete false.
        oAuthResultNotifier.notifyAuthentication(new OAuthResult(account.getIdToken(), null, null, account.getEmail(), null));
        view.end();
    }

    @Override
    public void onOnAuthResult(String resultUrl) {
        errorLogger.logMessage(TAG, "Sign in result received");
        // The mapper returns null for a null or opaque URL, and in that case the listener receives
        // null as the result.
        oAuthResultNotifier.notifyAuthentication(OAuthResultMapper.mapFromResultUrl(resultUrl));
        view.end();
    }

    @Override
    public void provideCredentials(String username, String password, OAuthWebViewClientListener.CredentialsHandler handler) {
        // With no handler there is nothing to answer, so the typed values are dropped.
        if (handler == null) {
            return;
        }
        // A missing value on either side cancels the challenge; empty strings are still passed on
        // to proceed.
        if (username == null || password == null) {
            handler.cancel();
        } else {
            handler.proceed(username, password);
        }
    }
}
