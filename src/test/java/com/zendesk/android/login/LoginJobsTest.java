/*
 * Runs the launcher flows end to end against a local server: sign-in with host, password and
 * two-factor steps, first-launch onboarding, Home loading the account data with its refresh paths,
 * and sign-out. Home is built with its job status service bound, and the pending JobScheduler jobs
 * are read to follow the periodic refresh that sign-in schedules. The shown() and click() helpers
 * wait until a view is visible before acting, because each sign-in step appears after a network
 * answer. Teardown clears the app's shared preferences, so first-launch state and accounts do not
 * leak between tests.
 */
package com.zendesk.android.login;

import static com.zendesk.android.SignedInApp.await;
import static com.zendesk.android.SignedInApp.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.prerequisite.PrerequisiteRefreshService;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.onboarding.LoginOnboardingActivity;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.settings.settings.SettingsActivity;
import com.zendesk.api2.util.SubdomainUtil;
import com.zendesk.android.ticketlist.HomeActivity;
import com.zendesk.toolkit.android.signin.ZendeskAuth;
import com.zendesk.toolkit.android.signin.flow.AuthenticationActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;
import standin.server.State;

/** Sign-in, onboarding, sign-out and account data, from the launcher. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    private StandInServer server;
    /**
     * The application context, used for resources, services and the launcher's intent.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void startServer() {
        server = SignedInApp.startServer();
    }

    @After
    public void stopServer() {
        SignedInApp.stopServer(server);
        OneProcess.end();
        // The preferences are reached through a static field and wiped with commit(), so they are
        // cleared before the next test starts.
        ReflectionHelpers.<SharedPreferences>getStaticField(Preferences.class, "SHARED_PREFERENCES").edit().clear().commit();
    }

    /** Home as LoginActivity starts it, its job status service bound as on a device. */
    private Activity home(Intent intent) {
        IBinder jobs = Robolectric.setupService(BackgroundJobStatusService.class).onBind(null);
        // Robolectric needs an explicit binder for this component, or Home's bind to the job
        // status service would not connect.
        shadowOf((Application) context).setComponentNameAndServiceForBindService(new ComponentName(context, BackgroundJobStatusService.class), jobs);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** J05's hourly account-data refresh as JobScheduler holds it, or null. */
    private JobInfo refreshJob() {
        // Looks for the job whose service is PrerequisiteRefreshService; null means sign-in has
        // not scheduled it or sign-out has cancelled it.
        return context.getSystemService(JobScheduler.class).getAllPendingJobs().stream()
                .filter(j -> j.getService().getClassName().equals(PrerequisiteRefreshService.class.getName())).findFirst().orElse(null);
    }

    /** What JobScheduler hands the job when it runs it (its constructor is hidden). */
    private static JobParameters parameters(JobInfo job) {
        // Reflection fills the hidden constructor with the job's id and extras; all other
        // arguments are null, 0 or false, and their types must match the constructor's signature
        // on the SDK Robolectric runs.
        return ReflectionHelpers.callConstructor(JobParameters.class, from(IBinder.class, null), from(String.class, null), from(int.class, job.getId()),
                from(PersistableBundle.class, job.getExtras()), from(Bundle.class, job.getTransientExtras()), from(ClipData.class, null), from(int.class, 0),
                from(boolean.class, false), from(boolean.class, false), from(boolean.class, false), from(Uri[].class, null), from(String[].class, null),
                from(Network.class, null));
    }

    private Intent launch() {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static View shown(Activity activity, int id) throws InterruptedException {
        // Waits for the view to exist and to be shown, re-reading it each time, because sign-in
        // steps are swapped in as answers arrive.
        return await(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown() ? activity.findViewById(id) : null);
    }

    private static void click(Activity activity, int button) throws InterruptedException {
        // The sign-in buttons take their click on the inner btn_spinner view, not on the container
        // found by id.
        shown(activity, button).findViewById(com.zendesk.toolkit.android.signin.R.id.btn_spinner).performClick();
    }

    /** Types a code into the two-factor step's boxes, a digit a box. */
    private static void enterCode(Activity activity, String code) throws InterruptedException {
        ViewGroup boxes = (ViewGroup) shown(activity, com.zendesk.toolkit.android.signin.R.id.two_factor_authentication_box_container);
        // The boxes are filled from the container's children in order, so a six-digit code needs
        // six boxes.
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    /** J01: launcher, sign-in button, account host, a wrong password (error, stays), the right one, the code texted to an agent
     * with two-factor sign-in (a wrong one refused, the step stays), the right one, then Home. */
    @Test
    public void signsInFromTheLauncher() throws Exception {
        Activity flow = flow();
        View next = shown(flow, com.zendesk.toolkit.android.signin.R.id.btn_subdomain_next);
        // Next stays disabled until a host is typed.
        assertFalse(next.isEnabled());
        ((EditText) shown(flow, com.zendesk.toolkit.android.signin.R.id.input_field)).setText(State.SUBDOMAIN);
        assertTrue(next.isEnabled());
        click(flow, com.zendesk.toolkit.android.signin.R.id.btn_subdomain_next);
        ((EditText) shown(flow, com.zendesk.toolkit.android.signin.R.id.email)).setText(State.SECURE_EMAIL);
        ((EditText) flow.findViewById(com.zendesk.toolkit.android.signin.R.id.password)).setText("wrong");
        click(flow, com.zendesk.toolkit.android.signin.R.id.btn_login);
        String invalid = context.getString(com.zendesk.toolkit.android.signin.R.string.toolkit_android_signin_error_message_invalid_credentials);
        assertNotNull(await(() -> findText(flow.getWindow().getDecorView(), invalid)));
        assertFalse(ZendeskAuth.getInstance().isLoggedIn());
        // A refused password starts no activity and leaves the account signed out.
        assertEquals(null, shadowOf(flow).getNextStartedActivity());

        ((EditText) flow.findViewById(com.zendesk.toolkit.android.signin.R.id.password)).setText(State.SECURE_PASSWORD);
        click(flow, com.zendesk.toolkit.android.signin.R.id.btn_login);
        long secure = server.state().userByEmail(State.SECURE_EMAIL).get("id").getAsLong();
        String code = await(() -> server.state().secondFactorCode(secure));
        // Changes only the first digit into one that differs: a leading '1' becomes '2' and any
        // other becomes '1', so "123456" gives "223456" and "456789" gives "156789".
        enterCode(flow, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        click(flow, com.zendesk.toolkit.android.signin.R.id.btn_send_two_factor_code);
        String refused = context.getString(com.zendesk.toolkit.android.signin.R.string.toolkit_android_signin_error_message_invalid_two_factor_code);
        assertNotNull(await(() -> findText(flow.getWindow().getDecorView(), refused)));
        assertFalse(ZendeskAuth.getInstance().isLoggedIn());
        assertEquals(null, shadowOf(flow).getNextStartedActivity());
        enterCode(flow, code);
        click(flow, com.zendesk.toolkit.android.signin.R.id.btn_send_two_factor_code);
        // On success the flow returns to LoginActivity, which then starts Home and finishes
        // itself.
        Intent success = await(() -> shadowOf(flow).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), success.getComponent().getClassName());
        Activity back = Robolectric.buildActivity(LoginActivity.class, success).setup().get();
        Intent home = await(() -> shadowOf(back).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(back.isFinishing());
        // The second-factor request carries the secure user's id.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /access/oauth_mobile/second_factor?user_id=" + secure)));
        assertEquals(State.SECURE_EMAIL, ZendeskAuth.getInstance().getAuthenticatedAccount().getEmail());
    }

    /** J01: a host whose server knows no account: the flow's not-found message, and it stays on the host step. */
    @Test
    public void anUnknownAccountShowsNotFound() throws Exception {
        // The host override points account lookup at the local server, where "nowhere" names no
        // account.
        SubdomainUtil.setHostOverride("http://localhost:" + server.port());
        Activity flow = flow();
        ((EditText) shown(flow, com.zendesk.toolkit.android.signin.R.id.input_field)).setText("nowhere");
        click(flow, com.zendesk.toolkit.android.signin.R.id.btn_subdomain_next);
        String notFound = context.getString(com.zendesk.toolkit.android.signin.R.string.toolkit_android_signin_error_message_subdomain_not_found);
        assertNotNull(await(() -> findText(flow.getWindow().getDecorView(), notFound)));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /api/mobile/account/lookup")));
        assertTrue(flow.findViewById(com.zendesk.toolkit.android.signin.R.id.input_field).isShown());
    }

    /** The sign-in flow as the launcher's sign-in button starts it. */
    private Activity flow() throws InterruptedException {
        // Marking the app as launched before stops LoginActivity from starting onboarding, so the
        // sign-in button is reachable.
        Preferences.setHasPreviouslyLaunched();
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        shown(login, R.id.login_button).performClick();
        Intent flowIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), flowIntent.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticationActivity.class, flowIntent).setup().get();
    }

    /** J02: the first launch's onboarding pages (next on the last page, skip on any), then sign-in opens. */
    @Test
    public void onboardingPagesThenSignIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        // With no earlier launch recorded, LoginActivity starts onboarding by itself.
        Intent started = await(() -> shadowOf(login).getNextStartedActivity());
        Activity onboarding = Robolectric.buildActivity(LoginOnboardingActivity.class, started).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.login_onboarding_viewpager);
        View fab = onboarding.findViewById(R.id.login_onboarding_next_fab);
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(await(() -> findText(pager, context.getString(R.string.login_onboarding_respond_quickly_header))));
        // The next button stays hidden until the last of the three pages.
        assertFalse(fab.isShown());
        pager.setCurrentItem(1);
        // Going through page 1 to page 2 steps the pager as swipes would.
        pager.setCurrentItem(2);
        assertNotNull(await(() -> findText(pager, context.getString(R.string.login_onboarding_automate_your_workflow_header))));
        assertNotNull(await(() -> fab.isShown()));
        fab.performClick();
        assertTrue(onboarding.isFinishing());
        // The onboarding result is handed back by hand; once it arrives, LoginActivity starts the
        // sign-in flow.
        shadowOf(login).receiveResult(started, Activity.RESULT_CANCELED, new Intent());
        Intent flow = shadowOf(login).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), flow.getComponent().getClassName());
        assertTrue(login.findViewById(R.id.login_button).isShown());

        // Onboarding is built again from the same intent, to show that skip also finishes it.
        Activity again = Robolectric.buildActivity(LoginOnboardingActivity.class, started).setup().get();
        again.findViewById(R.id.login_onboarding_skip_btn).performClick();
        assertTrue(again.isFinishing());
    }

    /** J05: after sign-in Home loads the account's data from the server, then shows the list; Settings' refresh reloads it,
     *  and so does the hourly job that sign-in schedules. */
    @Test
    public void homeLoadsTheAccountDataAndSettingsRefreshesIt() throws Exception {
        // No refresh job exists before sign-in, so the job found later must be the one sign-in
        // schedules.
        assertNull(refreshJob());
        Activity home = home(SignedInApp.signIn());
        assertNotNull(await(() -> findText(home.findViewById(R.id.view_title), "Your unsolved tickets")));
        // The account-data endpoints Home must request; each is matched as a path fragment of a
        // GET under /api/.
        String[] data = {"/users/me.json", "/account/config.json", "/views/compact.json", "/apps/requirements.json", "/groups/assignable.json",
                "/ticket_fields.json", "/macros/active.json", "/user_fields.json", "/entitlements", "/brands.json", "/ticket_forms.json", "/custom_statuses.json"};
        for (String path : data) assertNotNull(path, await(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /api/") && r.contains(path))));
        SettingsActivity.show(home);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Only requests made after this index count, so the refresh has to request every path
        // again.
        int before = server.requests().size();
        settings.findViewById(R.id.settings_menu_option_refresh_data).performClick();
        for (String path : data) assertNotNull(path, await(() -> server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.contains(path))));

        JobInfo refresh = refreshJob();
        assertNotNull(refresh);
        // The job must be periodic and survive a reboot.
        assertTrue(refresh.isPeriodic() && refresh.isPersisted());
        int beforeJob = server.requests().size();
        JobService job = Robolectric.setupService(PrerequisiteRefreshService.class);
        // Returning true tells JobScheduler the job is still working in the background; its finish
        // is awaited last.
        assertTrue(job.onStartJob(parameters(refresh)));
        for (String path : data) assertNotNull(path, await(() -> server.requests().subList(beforeJob, server.requests().size()).stream().anyMatch(r -> r.contains(path))));
        assertNotNull(await(() -> shadowOf(job).getIsJobFinished()));
    }

    /** J05: a server that does not answer leaves Home in its error state; retry loads once it answers again. */
    @Test
    public void homeRetriesTheAccountDataOnceTheServerAnswers() throws Exception {
        Intent intent = SignedInApp.signIn();
        int port = server.port();
        // The server is stopped before Home is built, so Home's first load fails.
        server.stop();
        Activity home = home(intent);
        View error = await(() -> home.findViewById(R.id.empty_state_tickets_failed_to_load).isShown() ? home.findViewById(R.id.empty_state_tickets_failed_to_load) : null);
        assertNotNull(error);
        // Restarting on the same port with the same state lets the retry reach the server at its
        // old address.
        server = StandInServer.start(port, server.state());
        assertTrue(error.findViewById(R.id.view_empty_state_action).isShown());
        error.findViewById(R.id.view_empty_state_action).performClick();
        assertNotNull(await(() -> findText(home.findViewById(R.id.view_title), "Your unsolved tickets")));
    }

    /** J04: sign out from Settings (the device's push registration removed on the server), and a revoked token, both end on the sign-in screen without the account. */
    @Test
    public void signsOutFromSettingsAndOnARevokedToken() throws Exception {
        Activity home = home(SignedInApp.signIn());
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().notificationSettingsManager().registerDeviceForNotifications("device-1").subscribe();
        assertNotNull(await(() -> server.requests().stream().anyMatch(r -> r.startsWith("POST /api/v2/notifications/devices"))));
        SettingsActivity.show(home);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The refresh job is there before sign-out, so its absence afterwards shows sign-out
        // cancelled it.
        assertNotNull(refreshJob());
        settings.findViewById(R.id.settings_menu_option_sign_out_text_view).performClick();
        Intent login = await(() -> shadowOf(settings).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(ZendeskAuth.getInstance().isLoggedIn());
        assertNull(refreshJob());
        // Either a logout call or a token call to the server counts as the token being ended.
        assertNotNull(await(() -> server.requests().stream().anyMatch(r -> r.contains("logout") || r.contains("oauth/tokens")) ? true : null));
        assertNotNull(await(() -> server.requests().stream().anyMatch(r -> r.startsWith("DELETE /api/v2/notifications/devices") && r.contains("device_token=device-1"))));
        JsonObject agent = server.state().userByEmail(State.AGENT_EMAIL);
        server.state().createTicket(agent, JsonParser.parseString("{subject:'Fire',comment:{body:'Smoke'},requester_id:" + agent.get("id")
                + ",assignee_id:" + server.state().userByEmail(State.ADMIN_EMAIL).get("id") + "}").getAsJsonObject(), "web");
        // With the device deregistered, a ticket assigned to the admin queues no push for
        // device-1.
        assertTrue(server.state().drainPushes("device-1").isEmpty());

        Intent again = SignedInApp.signIn();
        String token = ZendeskAuth.getInstance().getAuthenticatedAccount().getAuthenticationToken();
        // The token is revoked directly on the server, without the app, so the app only learns of
        // it from its next request.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/api/mobile/logout").delete()
                .header("Authorization", "Bearer " + token).build()).execute().close();
        home(again);
        // Intents with no component are skipped; null keeps the wait going, so the first intent
        // naming an activity is the one taken.
        Intent revoked = await(() -> { Intent i = shadowOf((Application) context).getNextStartedActivity(); return i == null || i.getComponent() != null ? i : null; });
        assertEquals(LoginActivity.class.getName(), revoked.getComponent().getClassName());
        assertFalse(ZendeskAuth.getInstance().isLoggedIn());
        Activity shown = Robolectric.buildActivity(LoginActivity.class, revoked).setup().get();
        // The sign-in screen reached through revocation shows the access-revoked message.
        assertNotNull(await(() -> findText(shown.getWindow().getDecorView(), context.getString(R.string.error_message_access_revoked))));
    }
}
