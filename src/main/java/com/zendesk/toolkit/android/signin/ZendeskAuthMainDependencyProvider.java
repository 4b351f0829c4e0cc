/*
 * Builds the sign-in's collaborators from the Application, its AppConfiguration and the host's
 * SignInSettings. The account store, listener manager, OAuth notifier and OAuth provider are
 * created with the instance and returned unchanged on every call, so all their users share one
 * state. API clients, account-settings screens and authentication handlers are built anew on each
 * call. The device id lives in its own private preferences file and survives restarts.
 */
package com.zendesk.toolkit.android.signin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zendesk.api2.AuthenticationHandler;
import com.zendesk.toolkit.android.values.HttpHeaderFieldsFactory;

import java.util.Locale;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

/**
 * The sign-in's dependencies, built from the host app and its SignInSettings. Stateful pieces
 * (store, notifier, listeners) are created once per init.
 */
class ZendeskAuthMainDependencyProvider implements MainDependencyProvider {

    private static final String PREFERENCES = "com.zendesk.toolkit.android.signin.device";
    private static final String KEY_DEVICE_ID = "deviceId";

    private final Application application;
    private final AppConfiguration appConfiguration;
    private final SignInSettings signInSettings;
    private final ZendeskAccountStore accountStore;
    private final AuthenticationListenerManager authenticationListenerManager = new AuthenticationListenerManager();
    /**
     * Field initialisers run before the constructor body, so the notifier already exists when
     * OAuthProvider receives it below.
     */
    private final OAuthResultNotifier oAuthResultNotifier = new OAuthResultNotifier();
    private final OAuthProvider oAuthProvider;

    ZendeskAuthMainDependencyProvider(Application application, AppConfiguration appConfiguration, SignInSettings signInSettings) {
        this.application = application;
        this.appConfiguration = appConfiguration;
        this.signInSettings = signInSettings;
        this.accountStore = new PreferencesAccountStore(application);
        this.oAuthProvider = new OAuthProvider(application, appConfiguration, oAuthResultNotifier);
    }

    /**
     * Uses the version name PackageManager reports for this package, or "" if the lookup fails,
     * which makes the user agent read like "Agent/ (Android 14)".
     */
    private String appVersion() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public AppConfiguration appConfiguration() {
        return appConfiguration;
    }

    @Override
    public AccountSettingsScreen provideAccountSettingsScreen() {
        // Returns an anonymous implementation that overrides nothing, and a new one on each call.
        return new AccountSettingsScreen() { };
    }

    /**
     * The stored account's token; sign-in requests never count as a revoked session.
     */
    @Override
    public AuthenticationHandler provideAuthenticationHandler() {
        return new AuthenticationHandler() {
            @Override
            public String fetchAuthenticationToken() {
                // The account is loaded on each request, so a newly saved or cleared account takes
                // effect at once; with no account the token is null.
                ZendeskAccount account = accountStore.load();
                return account == null ? null : HttpHeaderFieldsFactory.provideAuthenticationBearer(account.getAuthenticationToken());
            }

            @Override
            public void authenticationFailure(ResponseBody errorBody) {
            }

            @Override
            public boolean checkRequestForAuthErrors(HttpUrl url) {
                return false;
            }
        };
    }

    @Override
    public AuthenticationListenerManager provideAuthenticationListenerManager() {
        return authenticationListenerManager;
    }

    @Override
    public ZendeskAccountStore provideAuthenticationStore() {
        return accountStore;
    }

    @Override
    public String provideClientId() {
        return appConfiguration.getClientId();
    }

    /**
     * A random id made on first use and kept in the app's preferences.
     */
    @Override
    public String provideDeviceId() {
        SharedPreferences preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        // Only the first call generates a random UUID. apply writes in the background but updates
        // the in-memory preferences at once, so later calls in the same process read the same id.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    @Override
    public String provideDeviceName() {
        // MANUFACTURER "M" with MODEL "X1" gives "M X1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public ErrorLogger provideErrorLogger() {
        // The logger in SignInSettings is optional; without one, errors go to
        // DummyErrorLogger.INSTANCE.
        return signInSettings.getLogger() != null ? signInSettings.getLogger() : DummyErrorLogger.INSTANCE;
    }

    @Override
    public GoogleServerClientIdProvider provideGoogleServerClientIdProvider() {
        return signInSettings.getGooglePlayServicesProvider();
    }

    @Override
    public OAuthProvider provideOAuthProvider() {
        return oAuthProvider;
    }

    @Override
    public OAuthResultNotifier provideOAuthResultNotifier() {
        return oAuthResultNotifier;
    }

    @Override
    public SignupListener provideSignupListener() {
        return signInSettings.getSignupListener();
    }

    @Override
    public SignupPayloadFactory provideSignupPayloadFactory() {
        // Returns the shared instance through the @JvmStatic getter, not a new factory.
        return SignupPayloadFactory.getInstance();
    }

    @Override
    public String provideUserAgent() {
        // Name "Agent", version "2.1" and release "14" give "Agent/2.1 (Android 14)".
        return String.format(Locale.US, "%s/%s (Android %s)", appConfiguration.getName(), appVersion(), Build.VERSION.RELEASE);
    }

    @Override
    public ZendeskApi provideZendeskApi(AuthenticationHandler authenticationHandler) {
        // Builds a new client on every call, with a new ZendeskApiProvider tagged with the app's
        // name and version for the tracking headers.
        return new ZendeskApiClient(application, authenticationHandler, new ConnectivityChecker(application),
                new ZendeskApiProvider(appConfiguration.getName(), appVersion()), provideUserAgent());
    }
}
