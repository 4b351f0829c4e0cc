/*
 * Runs the sign-in toolkit against a local test server that each test starts on a free port. init
 * points SubdomainUtil's host at that server and initialises the ZendeskAuth singleton; stop puts
 * back the host from the account.host system property. The first test walks the whole path:
 * account lookup, a wrong then a right password, the stored account, the profile and token
 * exchange through api2, and a sign-out that ends the server session. The other two check that
 * account payloads encrypt differently each time yet read back, and that the OAuth page redirects
 * back with a token that saves as a valid account.
 */
package com.zendesk.toolkit.android.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.zendesk.api2.AuthenticationHandler;
import com.zendesk.api2.AuthenticationManager;
import com.zendesk.api2.util.SubdomainUtil;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;
import standin.server.State;

/** The sign-in toolkit looks up the account on the stand-in server, signs in with a password, keeps the account and signs out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZendeskAuthSignInTest {

    private StandInServer server;

    @Before
    public void init() {
        // Port 0 lets the server take any free port, so every URL is built from baseUrl after
        // start.
        server = StandInServer.start(0);
        SubdomainUtil.setHostOverride(server.baseUrl());
        // ZendeskAuth is a singleton, so each test initialises it again with the same settings
        // before using it.
        ZendeskAuth.getInstance().init(ApplicationProvider.getApplicationContext(), new SignInSettings(
                subdomain -> "", SignupListener.NO_OP, DefaultApplication.SUPPORT, null));
    }

    @After
    public void stop() {
        // Without this, later tests in the run would keep using the host of a server that is about
        // to stop.
        SubdomainUtil.setHostOverride(System.getProperty("account.host"));
        server.stop();
    }

    @Test
    public void looksUpSignsInAndKeepsTheAccount() throws Exception {
        final ZendeskAuth auth = ZendeskAuth.getInstance();
        AuthenticationOptionResult option = auth.getDefaultAuthenticationOption(State.SUBDOMAIN).toBlocking().single();
        assertEquals(AuthenticationOptionResultType.SUCCESS, option.getResultType());
        assertEquals(AuthenticationProvider.ZENDESK, option.getAuthenticationOption().getAuthenticationProvider());
        assertTrue(option.getAuthenticationOption().canBeBypassedByZendeskCredentials());

        // The wrong password is tried first, so the isLoggedIn check right after it shows that a
        // failed attempt leaves the toolkit signed out.
        assertEquals(AuthenticationResultType.WRONG_CREDENTIALS, auth.authenticateWithZendeskCredentials(
                State.SUBDOMAIN, State.ADMIN_EMAIL, "wrong").toBlocking().single().getResultType());
        assertFalse(auth.isLoggedIn());

        AuthenticationResult result = auth.authenticateWithZendeskCredentials(State.SUBDOMAIN, State.ADMIN_EMAIL, State.ADMIN_PASSWORD)
                .toBlocking().single();
        assertEquals(AuthenticationResultType.SUCCESS, result.getResultType());
        assertTrue(auth.isLoggedIn());
        ZendeskAccount account = auth.getAuthenticatedAccount();
        assertEquals(State.ADMIN_EMAIL, account.getEmail());
        assertNotNull(account.getAuthenticationToken());
        // The encrypted copy in the preferences (written in the background) reads back in a new store.
        ZendeskAccount stored = null;
        // The encrypted copy is written in the background, so this polls up to 50 times, 100 ms
        // apart (about 5 s). Each pass builds a new store and loads from it, and stops at the
        // first non-null account.
        for (int i = 0; i < 50 && stored == null; i++) {
            stored = new PreferencesAccountStore(ApplicationProvider.getApplicationContext()).load();
            if (stored == null) Thread.sleep(100);
        }
        assertEquals(account.getAuthenticationToken(), stored.getAuthenticationToken());
        // The app's LoginManager hands the signed-in account's token to the api2 providers.
        AuthenticationManager.INSTANCE.init(new AuthenticationHandler() {
            // Gives api2 the signed-in account's token with a Bearer prefix. The profile lookup
            // and the token exchange below run through api2, so they need this handler to be set
            // first.
            @Override public String fetchAuthenticationToken() { return "Bearer " + auth.getAuthenticatedAccount().getAuthenticationToken(); }
            @Override public void authenticationFailure(ResponseBody errorBody) { }
            @Override public boolean checkRequestForAuthErrors(HttpUrl url) { return false; }
        });
        assertEquals("Ada Admin", auth.getUserProfileForAuthenticatedAccount().toBlocking().single().getName());
        assertNotNull(auth.exchangeAuthenticatedAccountByApplicationToken(DefaultApplication.SUPPORT).toBlocking().single());

        // Signing out forgets the account here and ends the session on the server (in the background).
        Request me = new Request.Builder().url(server.baseUrl() + "/api/v2/users/me.json").header("Authorization", "Bearer " + account.getAuthenticationToken()).build();
        // Before sign-out the same bearer request must get 200. This shows that the 401 at the end
        // comes from logout and not from a bad token.
        int code = new OkHttpClient().newCall(me).execute().code();
        assertEquals(200, code);
        auth.logout();
        assertFalse(auth.isLoggedIn());
        // The server session ends in the background after logout, so this polls up to 50 times,
        // 100 ms apart, until the code is no longer 200.
        for (int i = 0; i < 50 && code == 200; i++) {
            code = new OkHttpClient().newCall(me).execute().code();
            if (code == 200) Thread.sleep(100);
        }
        assertEquals(401, code);
    }

    /** The kept account is encrypted afresh each time: the same account twice gives two payloads, and each reads back. */
    @Test
    public void theSameAccountEncryptsToDifferentPayloads() {
        String key = "certificate-signature-of-the-app";
        ZendeskAccount account = new ZendeskAccount("1", "2", State.ADMIN_EMAIL, State.SUBDOMAIN, "admin", "token-1");
        // Two payloads from the same key and account must differ, and each must still decrypt to
        // the original token.
        String first = EncryptedAccountDataBuilder.buildEncryptedPayload(key, account);
        String second = EncryptedAccountDataBuilder.buildEncryptedPayload(key, account);
        assertNotEquals(first, second);
        assertEquals("token-1", EncryptedAccountDataBuilder.extractFromEncryptedPayload(key, first).getAuthenticationToken());
        assertEquals("token-1", EncryptedAccountDataBuilder.extractFromEncryptedPayload(key, second).getAuthenticationToken());
    }

    @Test
    public void oAuthPageRedirectsBackWithAToken() throws Exception {
        String option = ZendeskAuth.getInstance().getDefaultAuthenticationOption(State.SUBDOMAIN).toBlocking().single()
                .getAuthenticationOption().getAuthenticationUrl();
        String page = OAuthUrlBuilder.build(DefaultApplication.SUPPORT, option, "test", "1");
        // Redirects are not followed, so the server's Location header can be read directly. The
        // form sends back the redirect_uri taken from the built page's query.
        Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(page)
                .post(new FormBody.Builder().add("email", State.ADMIN_EMAIL).add("password", State.ADMIN_PASSWORD)
                        .add("redirect_uri", Uri.parse(page).getQueryParameter("redirect_uri")).build()).build()).execute();
        String redirect = response.header("Location");
        assertTrue(redirect.startsWith("helpdeskagent://authenticate"));
        // The redirect URL is turned into an OAuthResult. Saving that result through
        // ActionSaveOAuthResultAsAccount must then load back as a valid account.
        OAuthResult result = OAuthResultMapper.mapFromResultUrl(redirect);
        assertEquals(AuthenticationResultType.SUCCESS, AuthenticationResultMapper.mapFromOAuthResponse(result).getResultType());
        ZendeskAccountStore store = new PreferencesAccountStore(ApplicationProvider.getApplicationContext());
        new ActionSaveOAuthResultAsAccount(store, State.SUBDOMAIN).call(result);
        assertTrue(store.load().isValid());
    }
}
