/*
 * Carries out sign-in, sign-up and logout by delegating to an API object and an OAuth provider,
 * while an account store holds the signed-in account. Authentication responses pass through a
 * chain that saves the account under the subdomain, maps the response to a result, and then
 * notifies login listeners. Logout and token revocation both clear the store, and this object is
 * the store's removal listener. The isTokenRevoked flag is set before each clear and reset after
 * each removal callback, so it tells listeners why the account went away.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.ZendeskClient;
import com.zendesk.api2.model.authentication.Authentication;
import com.zendesk.api2.model.internal.AuthenticationWrapper;
import com.zendesk.api2.model.signup.SignupPayload;
import com.zendesk.logger.Logger;

import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Implements the store's removal listener so that removing the stored account becomes a logout
 * notification carrying the revoked flag.
 */
class ZendeskAuthDelegate implements ZendeskAccountStore.AccountRemovedListener {

    private static final String TAG = "ZendeskAuthDelegate";

    private final ZendeskApi zendeskApi;
    private final OAuthProvider oAuthProvider;
    private final String clientId;
    private final String deviceName;
    private final String deviceId;
    private final LoginListenerWrapper loginListener;
    private final LogoutListenerWrapper logoutListener;
    private final ZendeskAccountStore zendeskAccountStore;
    private final AuthenticationListenerManager authenticationListenerManager;

    /**
     * Only notifyTokenRevoked sets this to true. Logout and each removal callback reset it to
     * false, so one revocation affects at most one notification.
     */
    private boolean isTokenRevoked;

    /**
     * Every collaborator comes from the provider, and the API object is built with the provider's
     * authentication handler.
     */
    ZendeskAuthDelegate(MainDependencyProvider mainDependencyProvider) {
        this.zendeskAccountStore = mainDependencyProvider.provideAuthenticationStore();
        this.oAuthProvider = mainDependencyProvider.provideOAuthProvider();
        this.clientId = mainDependencyProvider.provideClientId();
        this.deviceName = mainDependencyProvider.provideDeviceName();
        this.deviceId = mainDependencyProvider.provideDeviceId();
        this.authenticationListenerManager = mainDependencyProvider.provideAuthenticationListenerManager();

        this.zendeskApi = mainDependencyProvider.provideZendeskApi(
                mainDependencyProvider.provideAuthenticationHandler()
        );

        // The wrappers are registered with the listener manager only once, here. Later
        // setLoginListener and setLogoutListener calls only swap the inner listener, so
        // registration never has to be repeated.
        this.loginListener = new LoginListenerWrapper();
        this.logoutListener = new LogoutListenerWrapper(zendeskApi);

        authenticationListenerManager.setLoginListener(loginListener);
        authenticationListenerManager.setLogoutListener(logoutListener);

        zendeskAccountStore.setAccountRemovedListener(this);

        // Loads the stored account only to log whether one exists at startup. Nothing is cached,
        // and later reads go to the store again.
        initializeAccountStore();
    }

    private void initializeAccountStore() {
        ZendeskAccount account = zendeskAccountStore.load();
        if (account != null && account.isValid()) {
            Logger.d(TAG, "Initializing with account: \n" + account.toString());
        } else {
            Logger.d(TAG, "Initializing with no account authenticated");
        }
    }

    /**
     * Order matters here. The account is saved before the mapping step, and login listeners run
     * last, so when a listener fires the store already holds the new account.
     */
    private Observable<AuthenticationResult> processAuthenticationResponse(
            String subdomain,
            Observable<Response<Authentication>> responseObservable
    ) {
        return responseObservable
                .doOnNext(new ActionSaveAuthenticationResponseAsAccount(zendeskAccountStore, subdomain))
                .map(new FunctionResponseAuthenticationToAuthenticationResult())
                .doOnNext(new NotifyLoginAction(authenticationListenerManager));
    }

    /**
     * Same save, map and notify order as processAuthenticationResponse, but for the wrapped
     * response type used by the credentials login.
     */
    private Observable<AuthenticationResult> processAuthenticationWrapperResponse(
            String subdomain,
            Observable<Response<AuthenticationWrapper>> responseObservable
    ) {
        return responseObservable
                .doOnNext(new ActionSaveAuthenticationWrapperResponseAsAccount(zendeskAccountStore, subdomain))
                .map(new FunctionResponseAuthenticationWrapperToAuthenticationResult())
                .doOnNext(new NotifyLoginAction(authenticationListenerManager));
    }

    /**
     * Static, so it switches client and logger debugging for the whole process, whether or not
     * init has run.
     */
    static void setDebug(boolean isDebug) {
        ZendeskClient.setDebug(isDebug);
        Logger.setLoggable(isDebug);
    }

    /**
     * Resets the revoked flag before clearing, so a normal logout is reported with revoked false
     * even if an earlier revocation left the flag set.
     */
    private void temporaryLogoutForBypassedSharedAuthentication() {
        isTokenRevoked = false;

        zendeskAccountStore.clear();
    }

    /**
     * Authenticate a zendesk user account through the authenticate API for a Google account
     *
     * @param googleAccessToken access token for the user logging in
     * @return observable emitting the authentication result
     */
    Observable<AuthenticationResult> authenticateWithGoogleAccount(String subdomain, String googleAccessToken) {
        // Google emissions move to the IO scheduler before flatMap, so the builder's follow-up
        // work runs there. The Office365 and SSO paths do not switch schedulers.
        return oAuthProvider.signInWithGoogle(googleAccessToken, deviceName, deviceId, subdomain)
                .observeOn(Schedulers.io())
                .flatMap(new GoogleOAuthObservableBuilder(zendeskAccountStore, authenticationListenerManager,
                        zendeskApi, subdomain, clientId, deviceName, deviceId));
    }

    Observable<AuthenticationResult> authenticateWithOffice365(String subdomain, String office365AccessToken) {
        // The builder turns the provider's result into an authentication result, using the
        // subdomain, store and listener manager for the save and notify steps.
        return oAuthProvider.signInWithOffice365(office365AccessToken, deviceName, deviceId, subdomain)
                .flatMap(new DefaultAuthenticationResultObservableBuilder(
                        subdomain, zendeskAccountStore, authenticationListenerManager)
                );
    }

    Observable<AuthenticationResult> authenticateWithSsoProvider(String subdomain, String externalToken) {
        return oAuthProvider.signInWithSsoProvider(externalToken, deviceName, deviceId, subdomain)
                .flatMap(new DefaultAuthenticationResultObservableBuilder(
                        subdomain, zendeskAccountStore, authenticationListenerManager)
                );
    }

    Observable<AuthenticationResult> authenticateWithZendeskCredentials(
            String subdomain,
            String email,
            String password
    ) {
        // Password logins go through the wrapper pipeline, while the two-factor code below goes
        // through the plain Authentication pipeline.
        return processAuthenticationWrapperResponse(subdomain, zendeskApi.authenticateWithZendeskCredentials(
                subdomain,
                clientId,
                email,
                password,
                deviceName,
                deviceId
        ));
    }

    Observable<ApplicationToken> exchangeAuthenticatedAccountByApplicationToken(
            AppConfiguration application
    ) {
        // Both checks throw at call time, before any observable is returned, rather than surfacing
        // as observable errors.
        if (application == null) {
            throw new IllegalArgumentException("Zendesk application cannot be null");
        }

        // getAuthenticatedAccount never returns null, so only validity needs checking.
        ZendeskAccount zendeskAccount = getAuthenticatedAccount();

        if (!zendeskAccount.isValid()) {
            throw new IllegalStateException("There's no authenticated account to exchange.");
        }

        return zendeskApi.exchangeZendeskAccountByApplicationToken(
                zendeskAccount.getSubdomain(),
                application
        );
    }

    ZendeskAccount getAuthenticatedAccount() {
        // Reads the store on every call. A null load becomes the empty account, so callers can
        // call isValid without a null check.
        ZendeskAccount account = zendeskAccountStore.load();
        if (account == null) {
            account = ZendeskAccount.emptyAccount();
        }
        return account;
    }

    Observable<AuthenticationOptionResult> getDefaultAuthenticationOption(String subdomain) {
        return zendeskApi.lookupSubdomain(subdomain);
    }

    public Observable<UserProfile> getUserProfileForAuthenticatedAccount() {
        // With nothing stored, the empty account is passed to the API rather than null.
        return zendeskApi.getUserProfile(getAuthenticatedAccount());
    }

    boolean isLoggedIn() {
        ZendeskAccount zendeskAccount = zendeskAccountStore.load();
        // Checks null and validity directly, giving the same answer as
        // getAuthenticatedAccount().isValid().
        return zendeskAccount != null && zendeskAccount.isValid();
    }

    Observable<Boolean> isSubdomainAvailable(String organizationName, String subdomain) {
        return zendeskApi.isSubdomainAvailable(organizationName, subdomain);
    }

    void logout() {
        temporaryLogoutForBypassedSharedAuthentication();
    }

    void notifyTokenRevoked() {
        Logger.d(TAG, "Authentication token is revoked");
        // Set before clear, so the revoked state is still available when the store reports the
        // removal.
        isTokenRevoked = true;
        zendeskAccountStore.clear();
    }

    @Override
    public void onAccountRemoved(ZendeskAccount account) {
        // Reports the flag, then resets it, so a later removal is not reported as revoked.
        authenticationListenerManager.notifyLogout(account, isTokenRevoked);
        isTokenRevoked = false;
    }

    Observable<AuthenticationResult> sendVerificationCodeForTwoFactorAuthentication(
            String subdomain,
            String email,
            String verificationCode
    ) {
        return processAuthenticationResponse(subdomain, zendeskApi.sendVerificationCodeForTwoFactorAuthentication(
                subdomain,
                clientId,
                email,
                verificationCode,
                deviceName,
                deviceId
        ));
    }

    void setAuthenticatedAccount(ZendeskAccount zendeskAccount) {
        // Null and invalid accounts are dropped with only a log line, and any account already
        // stored stays in place.
        if (zendeskAccount != null && zendeskAccount.isValid()) {
            Logger.d(TAG, "Storing valid ZendeskAccount");
            zendeskAccountStore.save(zendeskAccount);
        } else {
            Logger.d(TAG, "Not storing invalid ZendeskAccount");
        }
    }

    void setLoginListener(LoginListener loginListener) {
        this.loginListener.setWrappedListener(loginListener);
    }

    void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener.setWrappedListener(logoutListener);
    }

    Observable<SignupResult> signup(String subdomain, SignupPayload signupPayload) {
        return zendeskApi.signup(subdomain, signupPayload);
    }

    /**
     * Holds the app's listener, which may be null. While it is null, login events are ignored.
     */
    private static class LoginListenerWrapper implements LoginListener {
        private LoginListener wrappedListener;

        @Override
        public void onLogin() {
            if (wrappedListener != null)
                wrappedListener.onLogin();
        }

        void setWrappedListener(LoginListener wrappedListener) {
            this.wrappedListener = wrappedListener;
        }
    }

    private static class LogoutListenerWrapper implements LogoutListener {

        private static final String TAG = "LogoutListenerWrapper";

        private final ZendeskApi zendeskApi;
        private LogoutListener wrappedListener;

        LogoutListenerWrapper(ZendeskApi zendeskApi) {
            this.zendeskApi = zendeskApi;
        }

        @Override
        public void onLogout(ZendeskAccount zendeskAccount, boolean tokenRevoked) {
            // A revoked token cannot be logged out on the server
            if (!tokenRevoked) {
                zendeskApi.logout(
                        zendeskAccount.getSubdomain(),
                        zendeskAccount.getAuthenticationToken()
                );
            }
            Logger.d(TAG, "User signed out");
            // The app listener is called after the server logout attempt, with the same account
            // and flag.
            if (wrappedListener != null)
                wrappedListener.onLogout(zendeskAccount, tokenRevoked);
        }

        void setWrappedListener(LogoutListener wrappedListener) {
            this.wrappedListener = wrappedListener;
        }
    }
}
