package com.zendesk.toolkit.android.signin;

import android.app.Application;
import android.content.Context;

import com.zendesk.api2.model.signup.SignupPayload;

import java.util.Locale;

import rx.Observable;

/**
 * Main class implementing all Zendesk developer friendly API.
 * <p>
 * Usage:
 * 1. call ZendeskAuth.init() (required)
 * 2. login to Zendesk (see authenticateWithXxxx methods)
 *
 */
public final class ZendeskAuth {

    /**
     * Created eagerly, but it holds no dependencies until init is called.
     */
    private static final ZendeskAuth instance = new ZendeskAuth();

    private MainDependencyProvider mainDependencyProvider;
    private ZendeskAuthDelegate zendeskAuthDelegate;

    private ZendeskAuth() {
        //Empty
    }

    /**
     * Every public method except getInstance, setDebug and isInitialized passes through here. Any
     * of them called before init throws IllegalStateException.
     */
    private ZendeskAuthDelegate getDelegate() {
        if (zendeskAuthDelegate == null) {
            throw new IllegalStateException("ZendeskAuth must be initialized first.");
        }
        return zendeskAuthDelegate;
    }

    /**
     * Get the single instance of ZendeskAuth
     */
    public static ZendeskAuth getInstance() {
        return instance;
    }

    /**
     * This is static and does not touch the delegate, so it may be called before init.
     */
    public static void setDebug(boolean isDebug) {
        ZendeskAuthDelegate.setDebug(isDebug);
    }

    /**
     * Compares the app's toolkit_oauth_scheme string resource with the configured OAuth scheme,
     * exactly and case-sensitively. A mismatch, or a null configured scheme, throws before any
     * dependency is built.
     */
    private void validateHostApplication(Context context, AppConfiguration appConfiguration) {
        String stringLocation = context.getString(R.string.toolkit_oauth_scheme);

        String expectedScheme = appConfiguration.getOAuthScheme();
        boolean hasSchemeInManifest = stringLocation.equals(expectedScheme);
        if (!hasSchemeInManifest) {
            throw new IllegalStateException(
                    String.format(
                            Locale.ENGLISH,
                            "Your project must override the string toolkit_oauth_scheme and use the value %s",
                            expectedScheme
                    )
            );
        }
    }

    /**
     * Authenticate a zendesk user account through the authenticate API for a Google account
     *
     * @param googleAccessToken access token for the user logging in
     * @return observable emitting the authentication result
     */
    public Observable<AuthenticationResult> authenticateWithGoogleAccount(String subdomain, String googleAccessToken) {
        return getDelegate().authenticateWithGoogleAccount(subdomain, googleAccessToken);
    }

    /**
     * Authenticate a zendesk user account for Office365 oauth user
     */
    public Observable<AuthenticationResult> authenticateWithOffice365(String subdomain, String office365AccessToken) {
        return getDelegate().authenticateWithOffice365(subdomain, office365AccessToken);
    }

    /**
     * Authenticate a zendesk user account for oauth users
     *
     * @param externalToken bearer token
     */
    public Observable<AuthenticationResult> authenticateWithSsoProvider(String subdomain, String externalToken) {
        return getDelegate().authenticateWithSsoProvider(subdomain, externalToken);
    }

    /**
     * Sign in with a Zendesk account username and password
     */
    public Observable<AuthenticationResult> authenticateWithZendeskCredentials(String subdomain, String email, String password) {
        return getDelegate().authenticateWithZendeskCredentials(subdomain, email, password);
    }

    /**
     * Exchange the authenticated account by the default application to an application specifically defined for
     * further use. If there's currently no authenticated account an {@link IllegalStateException} is thrown.
     *
     * @param application Application used to replace the default application.
     */
    public Observable<ApplicationToken> exchangeAuthenticatedAccountByApplicationToken(
            AppConfiguration application
    ) {
        return getDelegate().exchangeAuthenticatedAccountByApplicationToken(application);
    }

    /**
     * Return a valid {@link ZendeskAccount} if an account is authenticated, if no account is authenticated
     * it will return an empty instance - make sure to check if the account is valid by using
     * {@link ZendeskAccount#isValid()} before use it.
     */
    public ZendeskAccount getAuthenticatedAccount() {
        return getDelegate().getAuthenticatedAccount();
    }

    /**
     * Looks up the default authentication option for the given subdomain
     */
    public Observable<AuthenticationOptionResult> getDefaultAuthenticationOption(String subdomain) {
        return getDelegate().getDefaultAuthenticationOption(subdomain);
    }

    /**
     * Provides access to the dependency provider
     */
    MainDependencyProvider getMainDependencyProvider() {
        // Bypasses getDelegate, so this returns null before init instead of throwing.
        return mainDependencyProvider;
    }

    /**
     * Return the actual user profile for an authenticated account.
     */
    public Observable<UserProfile> getUserProfileForAuthenticatedAccount() {
        return getDelegate().getUserProfileForAuthenticatedAccount();
    }

    /**
     * Initialise the API. You must call this method before calling any other API method.
     */
    public void init(Application application, SignInSettings signInSettings) {
        // Validation runs first, so a failed check leaves any earlier provider and delegate in
        // place.
        validateHostApplication(application, signInSettings.getAppConfiguration());
        // Calling init again replaces both the provider and the delegate. The new delegate starts
        // with empty listener wrappers, so login and logout listeners must be set again after
        // re-init.
        mainDependencyProvider = new ZendeskAuthMainDependencyProvider(
                application,
                signInSettings.getAppConfiguration(),
                signInSettings
        );
        // The delegate is assigned last, so isInitialized turns true only after the delegate has
        // been built. Its constructor also loads the stored account.
        zendeskAuthDelegate = new ZendeskAuthDelegate(mainDependencyProvider);
    }

    /**
     * Checks if the Zendesk Auth SDK was initialized
     *
     * @return true when initialized
     */
    public boolean isInitialized() {
        // Once init has completed this stays true, since nothing resets the delegate.
        return zendeskAuthDelegate != null;
    }

    /**
     * Returns if a user is logged in or not
     *
     * @return true if the user is logged in
     */
    public boolean isLoggedIn() {
        return getDelegate().isLoggedIn();
    }

    /**
     * Checks whether the given subdomain is available
     */
    public Observable<Boolean> isSubdomainAvailable(String organizationName, String subdomain) {
        return getDelegate().isSubdomainAvailable(organizationName, subdomain);
    }

    /**
     * Clear all data for the current logged in account and notify a logout.
     */
    public void logout() {
        // Locks on the singleton so logout and token revocation never interleave. Both reset or
        // set the delegate's revoked flag and then clear the store, and the flag decides whether
        // the server is asked to log out.
        synchronized (this) {
            getDelegate().logout();
        }
    }

    /**
     * Notifies the SDK that the previously authenticated account have been manually revoked.
     * This will clear any local authentication data on the device - the SDK will consider this as a valid logout
     * operation.
     */
    public void notifyAuthenticationTokenRevoked() {
        synchronized (this) {
            getDelegate().notifyTokenRevoked();
        }
    }

    /**
     * Sends the two-factor verification code to complete a login through the authenticate API.
     *
     * @return observable emitting the authentication result
     */
    public Observable<AuthenticationResult> sendVerificationCodeForTwoFactorAuthentication(String subdomain, String email, String verificationCode) {
        return getDelegate().sendVerificationCodeForTwoFactorAuthentication(subdomain, email, verificationCode);
    }

    /**
     * Manually authenticate a {@link ZendeskAccount} in the SDK. Accounts that are not valid are not stored.
     *
     * @param zendeskAccount account to store
     */
    public void setAuthenticatedAccount(ZendeskAccount zendeskAccount) {
        getDelegate().setAuthenticatedAccount(zendeskAccount);
    }

    /**
     * Set listener to be notified about when a user is logged in to the SDK
     */
    public void setLoginListener(LoginListener loginListener) {
        getDelegate().setLoginListener(loginListener);
    }

    /**
     * Set listener to be notified when a user is logged out of the SDK
     */
    public void setLogoutListener(LogoutListener logoutListener) {
        getDelegate().setLogoutListener(logoutListener);
    }

    /**
     * Signs up with the given payload on the given subdomain
     */
    public Observable<SignupResult> signup(String subdomain, SignupPayload signupPayload) {
        return getDelegate().signup(subdomain, signupPayload);
    }

}
