/*
 * Runs the OAuth sign-in screen, started by startGoogleSignIn, startOffice365SignIn or
 * startSsoSignIn with extras for the URL, configuration, mode, step and subdomain. onCreate builds
 * an OAuthSignInPresenter from those extras and calls init on a fresh launch. The presenter then
 * drives the view methods: Play Services sign-in, a Chrome custom tab or an embedded OAuthWebView,
 * plus a credentials dialog for HTTP auth challenges. Results arrive through onActivityResult, the
 * web view's scheme callback or a launch without the step extra, and all of them go back to the
 * presenter.
 */
package com.zendesk.toolkit.android.signin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.zendesk.logger.Logger;

public class OAuthSignInActivity extends NetworkAwareActivity implements
        DialogInterface.OnClickListener,
        OAuthWebViewClientListener,
        OAuthSignInContract.OAuthSignInView {


    private static final String TAG = "OAuthSignInActivity";
    /**
     * Intent extra keys: buildAuthenticationIntent writes them, and onCreate and buildPresenter
     * read them back.
     */
    private static final String EXTRA_AUTHENTICATION_MODE = "authenticationMode";
    private static final String EXTRA_AUTHENTICATION_URL = "authenticationUrl";
    private static final String EXTRA_AUTHENTICATION_STEP = "authenticationStep";
    private static final String EXTRA_HOST_APPLICATION = "hostApplication";
    private static final String EXTRA_SUBDOMAIN = "subdomain";
    /**
     * Saved-state flag, written only when a web view exists, that tells onCreate to rebuild the
     * web view after the activity is recreated.
     */
    private static final String STATE_WEB_VIEW_SHOWN = "webViewShown";

    /**
     * Every launch built by this class carries REQUEST; an intent without the step extra defaults
     * to RESPONSE in onCreate and only has its data forwarded.
     */
    private static final int AUTHENTICATION_STEP_REQUEST = 100;
    private static final int AUTHENTICATION_STEP_RESPONSE = 200;
    /**
     * Request code for the Play Services sign-in; onActivityResult treats any other code as a
     * cancellation.
     */
    private static final int REQUEST_CODE_PLAY_SERVICES_SIGN_IN = 9001;

    /**
     * Inflated dialog layout, kept so the positive button can read the username and password typed
     * into it.
     */
    private View userNamePasswordView;
    /**
     * Handler from the latest auth challenge, passed back to the presenter with the credentials or
     * with nulls.
     */
    private OAuthWebViewClientListener.CredentialsHandler credentialsHandler;
    /**
     * Null until a web view is shown; the back, save-state and restore-state paths all check it.
     */
    private OAuthWebView webView;

    private AppConfiguration appConfiguration;
    private ErrorLogger errorLogger;

    private OAuthSignInContract.Presenter presenter;
    private MainDependencyProvider dependencyProvider;
    
    private static Intent buildAuthenticationIntent(Context context, String authenticationUrl,
                                                    AppConfiguration appConfiguration, int authenticationMode, String subdomain) {
        Intent intent = new Intent(context, OAuthSignInActivity.class);
        intent.putExtra(EXTRA_AUTHENTICATION_URL, authenticationUrl);
        intent.putExtra(EXTRA_HOST_APPLICATION, appConfiguration);
        intent.putExtra(EXTRA_AUTHENTICATION_MODE, authenticationMode);
        intent.putExtra(EXTRA_AUTHENTICATION_STEP, AUTHENTICATION_STEP_REQUEST);
        intent.putExtra(EXTRA_SUBDOMAIN, subdomain);
        return intent;
    }

    /**
     * Mode falls back to -1 when the extra is missing; errorLogger must already be set, which
     * onCreate does before calling this.
     */
    private OAuthSignInPresenter buildPresenter(MainDependencyProvider dependencyProvider) {
        OAuthResultNotifier oAuthResultNotifier = dependencyProvider.provideOAuthResultNotifier();
        GoogleServerClientIdProvider googleServerClientIdProvider = dependencyProvider.provideGoogleServerClientIdProvider();

        Intent intent = getIntent();
        int authenticationMode = intent.getIntExtra(EXTRA_AUTHENTICATION_MODE, -1);
        String authenticationUrl = intent.getStringExtra(EXTRA_AUTHENTICATION_URL);
        String host = intent.getStringExtra(EXTRA_SUBDOMAIN);

        return new OAuthSignInPresenter(this, oAuthResultNotifier, authenticationMode,
                authenticationUrl, googleServerClientIdProvider, host, errorLogger);  
    }

    /**
     * requestFeature has to run before any content is set, so both web view paths call this before
     * setContentView; FLAG_SECURE keeps the window out of screenshots.
     */
    private void configureWindow() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Cancel sends null username and password with the stored handler.
     */
    private void onCredentialsDialogNegativeClick() {
        presenter.provideCredentials(null, null, credentialsHandler);
    }

    @Override
    public void end() {
        finish();
    }

    @Override
    protected ViewGroup getContainerView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /**
     * Empty fields give empty strings, not null, so the presenter can tell an empty OK from a
     * cancel.
     */
    private void onCredentialsDialogPositiveClick() {
        EditText usernameView = (EditText) userNamePasswordView.findViewById(R.id.dialog_credentials_username);
        EditText passwordView = (EditText) userNamePasswordView.findViewById(R.id.dialog_credentials_password);
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();

        presenter.provideCredentials(username, password, credentialsHandler);
    }

    /**
     * Cookies are cleared before the URL is loaded, so the sign-in page opens with no earlier web
     * session.
     */
    private void openOnWebView(String startingUrl) {
        configureWindow();

        webView = new OAuthWebView(this, appConfiguration);
        webView.setUserAgent(dependencyProvider.provideUserAgent());
        webView.setWebViewClientListener(this);
        setContentView(webView);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();

        webView.loadUrl(startingUrl);
    }

    /**
     * Nothing is forwarded when the launching intent carries no URI.
     */
    private void propagateAuthenticationResult(Uri authenticationUri) {
        if(authenticationUri == null) {
            return;
        }

        presenter.onOnAuthResult(authenticationUri.toString());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context.
     */
    private static void startAuthentication(Context context, String authenticationUrl, AppConfiguration
            appConfiguration, int authenticationMode, String host) {
        Intent intent = buildAuthenticationIntent(context, authenticationUrl, appConfiguration, authenticationMode, host);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The mode is chosen from Play Services availability when the sign-in starts and reaches the
     * presenter through the intent extra.
     */
    static void startGoogleSignIn(Context context, String authenticationUrl, AppConfiguration appConfiguration, String host) {
        int authenticationMode;

        if (GooglePlayServicesManager.isPlayServicesAvailable(context)) {
            Logger.d(TAG, "Google Play Services is available");
            // Google sign in through Play Services
            authenticationMode = 101;
        } else {
            Logger.d(TAG, "Google Play Services is not available");
            // Google sign in through the browser
            authenticationMode = 100;
        }

        startAuthentication(context, authenticationUrl, appConfiguration, authenticationMode, host);
    }

    static void startOffice365SignIn(Context context, String authenticationUrl, AppConfiguration appConfiguration, String host) {
        // Office 365 sign in mode
        startAuthentication(context, authenticationUrl, appConfiguration, 200, host);
    }

    static void startSsoSignIn(Context context, String authenticationUrl, AppConfiguration appConfiguration, String host) {
        // SSO sign in mode
        startAuthentication(context, authenticationUrl, appConfiguration, 300, host);
    }

    /**
     * Example: request code 9001 with data is parsed, a SIGN_IN_CANCELLED or null result goes to
     * onCanceled and any other result goes to onGoogleSignInResult; a different code or null data
     * also calls onCanceled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PLAY_SERVICES_SIGN_IN && data != null) {
            GoogleSignInResult result = GooglePlayServicesManager.parseGoogleSignInResult(data);

            if (GooglePlayServicesManager.isAuthenticationCancelled(result)) {
                Logger.d(TAG, "OnActivityResult: Canceled authentication");
                presenter.onCanceled();
            } else {
                presenter.onGoogleSignInResult(result);
            }
        } else {
            Logger.d(TAG, "OnActivityResult: Unexpected result code");
            presenter.onCanceled();
        }
    }

    /**
     * Back walks the web view history first and leaves the activity only when there is no page to
     * go back to.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One listener serves both dialog buttons; any other button id is ignored.
     */
    @Override
    public void onClick(DialogInterface dialog, int buttonId) {
        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
            onCredentialsDialogPositiveClick();
        } else if (buttonId == DialogInterface.BUTTON_NEGATIVE) {
            onCredentialsDialogNegativeClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here as well, so the window is protected even on paths that never show the web view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Intent intent = getIntent();
        // The extra must be a DefaultApplication or the cast throws; on a response launch without
        // the extra it is null.
        appConfiguration = (DefaultApplication) intent.getSerializableExtra(EXTRA_HOST_APPLICATION);
        dependencyProvider = ZendeskAuth.getInstance().getMainDependencyProvider();
        errorLogger = dependencyProvider.provideErrorLogger();
        if (errorLogger == null) {
            errorLogger = DummyErrorLogger.INSTANCE;
        }

        // The presenter is built before the step check, so a response launch also has one to
        // forward its result to.
        presenter = buildPresenter(dependencyProvider);

        // Example: an intent from buildAuthenticationIntent holds 100 and goes on to the sign-in
        // flow, while a launch without the extra gets 200, forwards its data and returns.
        int authenticationStep = intent.getIntExtra(EXTRA_AUTHENTICATION_STEP, AUTHENTICATION_STEP_RESPONSE);
        if (authenticationStep == AUTHENTICATION_STEP_RESPONSE) {
            propagateAuthenticationResult(intent.getData());
            return;
        }

        // After recreation with a web view shown, only the view is rebuilt and init is not called
        // again; onRestoreInstanceState then reloads its saved state. A recreation without a web
        // view does nothing here.
        if (savedInstanceState == null) {
            presenter.init();
        } else if (savedInstanceState.getBoolean(STATE_WEB_VIEW_SHOWN)) {
            configureWindow();
            webView = new OAuthWebView(this, appConfiguration);
            webView.setUserAgent(dependencyProvider.provideUserAgent());
            webView.setWebViewClientListener(this);
            setContentView(webView);
        }
    }

    @Override
    public void onCredentialsRequired(String host, String realm, CredentialsHandler handler) {
        presenter.onCredentialsRequired(host, realm, handler);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // webView is non-null here only if onCreate rebuilt it from the saved flag.
        if(webView != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(webView != null) {
            outState.putBoolean(STATE_WEB_VIEW_SHOWN, true);
            webView.saveState(outState);
        }
    }

    @Override
    public void onUrlWithZendeskScheme(String urlWithZendeskScheme) {
        // Result URLs caught inside the web view take the same presenter path as a response
        // launch.
        presenter.onOnAuthResult(urlWithZendeskScheme);
    }

    @Override
    public void showCredentialsDialog(String host, String realm, CredentialsHandler credentialsHandler) {
        Logger.d(TAG, "Authentication challenge received for host: " + host + " realm: " + realm);
        // A new challenge replaces the stored handler and dialog view, so the buttons always
        // answer the latest challenge.
        this.credentialsHandler = credentialsHandler;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        userNamePasswordView = inflater.inflate(R.layout.toolkit_android_signin_dialog_credentials, null);
        builder.setView(userNamePasswordView);
        builder.setTitle(R.string.toolkit_android_signin_action_sign_in);
        // The host is shown as the dialog message so the user sees which site asks.
        builder.setMessage(host);

        // Add action buttons
        builder.setPositiveButton(android.R.string.ok, this);
        builder.setNegativeButton(android.R.string.cancel, this);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showGoogleSignInUsingPlayServices(String googleServerClientId) {
        Logger.d(TAG, "Sign in using Google Play Services");
        // A new manager is made for each call, and its client is auto-managed by this activity;
        // the result comes back in onActivityResult under REQUEST_CODE_PLAY_SERVICES_SIGN_IN.
        new GooglePlayServicesManager(this, googleServerClientId)
                .startSignInForResult(REQUEST_CODE_PLAY_SERVICES_SIGN_IN);
    }

    @Override
    public void showSignInForUrl(String url) {
        errorLogger.logMessage(TAG, "Sign in using URL");
        Logger.d(TAG, "Sign in using webview URL: " + url);
        // A custom tab is tried first, and this activity finishes once the tab opens; only when it
        // cannot open is the URL loaded in the embedded web view.
        ChromeCustomTabsManager chromeCustomTabsManager = new ChromeCustomTabsManager(this, errorLogger);
        if (chromeCustomTabsManager.open(url)) {
            errorLogger.logMessage(TAG, "Opening auth URL using Chrome Tab");
            Logger.d(TAG, "Using Chrome Tabs");
            finish();
        } else {
            errorLogger.logMessage(TAG, "Opening auth URL using Webview");
            Logger.d(TAG, "Using Webview");
            openOnWebView(url);
        }
    }
}
