/*
 * Registers or deregisters the device's push token in a background job, depending on whether
 * notifications are enabled in the user's settings. start queues an intent under a fixed job id.
 * onHandleWork reads the optional token extra, looks up the settings manager and subscribes to the
 * matching call. The subscription is kept, so onStopCurrentWork can cancel it.
 */
package com.zendesk.android.gcm;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.logger.Logger;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PushTokenRegistrationService extends JobIntentService {

    /**
     * JobIntentService expects the same job id on every enqueue for a given service class, so this
     * value must stay fixed.
     */
    public static final int GCM_TOKEN_REGISTRATION_SERVICE_JOB_ID = 11000;
    private static final String TAG = "PushTokenRegistrationService";
    private static final String TOKEN_EXTRA = "token";

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void start(Context context) {
        // With no token the extra is left out, getStringExtra later returns null, and register or
        // deregister receive null.
        start(context, null);
    }

    public static void start(Context context, String token) {
        Intent intent = new Intent(context, PushTokenRegistrationService.class);
        if (token != null) {
            intent.putExtra(TOKEN_EXTRA, token);
        }
        PushTokenRegistrationService.enqueueWork(context, PushTokenRegistrationService.class, GCM_TOKEN_REGISTRATION_SERVICE_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            // Any exception from this lookup, or from starting a subscription below, is caught by
            // the outer handler and only logged, so the job still completes.
            NotificationSettingsManager notificationSettingsManager = ZendeskScarlett.getInstance().getUserComponentEntryPoint()
                    .notificationSettingsManager();
            String token = intent.getStringExtra(TOKEN_EXTRA);

            // The branch follows the setting as it is at the moment the job runs, not when it was
            // queued.
            if (notificationSettingsManager.areNotificationsEnabled()) {
                // Errors that the call reports asynchronously go to the error callback and are
                // logged, not thrown.
                Subscription subscription = notificationSettingsManager.registerDeviceForNotifications(token)
                        .subscribe(
                                () -> Logger.i(TAG, "Successfully registered GCM Device for SNS"),
                                throwable -> Logger.w(TAG, "Error registering GCM device for SNS", throwable)
                        );
                subscriptions.add(subscription);
            } else {
                Subscription subscription = notificationSettingsManager.deregisterDeviceForNotifications(token)
                        .subscribe(
                                () -> Logger.i(TAG, "Successfully deregistered GCM device for SNS"),
                                throwable -> Logger.w(TAG, "Error deregistering GCM device for SNS", throwable)
                        );
                subscriptions.add(subscription);
            }
        } catch (Exception e) {
            Logger.w(TAG, "Failed to complete token refresh", e);
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        // Clearing unsubscribes every pending register or deregister call, but leaves the
        // composite usable for later work.
        subscriptions.clear();
        return super.onStopCurrentWork();
    }
}
