/*
 * Puts a Robolectric shadow over the Play in-app update factory, so Home's update manager gets
 * Play's FakeAppUpdateManager, and remote flags decide which update flow Home starts. Each test
 * sets a flag, marks an update as available, builds a signed-in Home, then checks which flow the
 * fake shows. The forced-update case also checks that the push service, while an update is
 * pending, posts no notification for an incoming message.
 */
package com.zendesk.android.forceupdate;

import static com.zendesk.android.SignedInApp.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.zendesk.android.AppTestRunner;
import com.zendesk.android.OneProcess;
import com.zendesk.android.RemoteFlags;
import com.zendesk.android.SignedInApp;
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService;
import com.zendesk.android.gcm.PushNotificationListenerService;
import com.google.firebase.messaging.RemoteMessage;
import com.zendesk.android.ticketlist.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.server.StandInServer;

/** J38: with the update flags on, Home's update manager asks the Play in-app update service and starts its flow. */
@RunWith(AppTestRunner.class)
@Config(shadows = UpdateManagerJobsTest.PlayUpdateService.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class UpdateManagerJobsTest {
    /** The Play in-app update service: Play's own fake, with no update until a test sets one. */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayUpdateService {
        /**
         * Shared between the tests and the shadow: start() fills it before Home asks the factory
         * for a manager.
         */
        static FakeAppUpdateManager play;

        /**
         * Every manager the app creates is this one object, so the test sees whatever the app does
         * with it.
         */
        @Implementation
        public static AppUpdateManager create(Context context) { return play; }
    }

    private StandInServer server;

    /**
     * A new fake for each test, so an update set by one test never shows up in the next.
     */
    @Before public void start() { server = SignedInApp.startServer(); PlayUpdateService.play = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext()); }
    /**
     * Clears the remote flags first, so a flag set by one test does not reach the next test's
     * Home.
     */
    @After public void stop() { RemoteFlags.clear(); SignedInApp.stopServer(server); OneProcess.end(); }

    private static HomeActivity home() throws Exception {
        Intent intent = SignedInApp.signIn();
        Application app = ApplicationProvider.getApplicationContext();
        // Home binds BackgroundJobStatusService; mapping its component to the service's binder
        // lets that bind connect under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundJobStatusService.class),
                Robolectric.setupService(BackgroundJobStatusService.class).onBind(null));
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    @Test
    public void promptFlagOffersTheUpdate() throws Exception {
        RemoteFlags.set("{\"shouldPromptToUpdate\":true}");
        // Integer.MAX_VALUE as the available version code is above any installed version, so an
        // update always counts as newer.
        PlayUpdateService.play.setUpdateAvailable(Integer.MAX_VALUE);
        home();
        assertNotNull(await(PlayUpdateService.play::isConfirmationDialogVisible));
        // The prompt flag offers the update through the confirmation dialog only, never the
        // immediate flow.
        assertFalse(PlayUpdateService.play.isImmediateFlowVisible());
    }

    @Test
    public void forcedUpdateStartsTheImmediateFlowAndPushesAreDropped() throws Exception {
        RemoteFlags.set("{\"shouldForceToUpdate\":true}");
        PlayUpdateService.play.setUpdateAvailable(Integer.MAX_VALUE);
        home();
        assertNotNull(await(PlayUpdateService.play::isImmediateFlowVisible));
        PushNotificationListenerService push = Robolectric.setupService(PushNotificationListenerService.class);
        // The service's force-update state reports the pending update set up by Home's forced
        // flow.
        assertTrue(push.getForceUpdateState().isUpdatePending());
        push.onMessageReceived(new RemoteMessage.Builder("standin@push").addData("ticket_id", "1").addData("message", "New ticket").build());
        NotificationManager notifications = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        // With the update pending, the incoming message leaves no notification behind.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
