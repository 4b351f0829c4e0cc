/*
 * Pushes the user's notification settings to the server as background work. onCreate fetches the
 * NotificationSettingsManager from the user component, and onHandleWork checks for an active or
 * pending network, blocks on the sync call and records success in result. onStopCurrentWork then
 * reads result to decide whether stopped work is rescheduled.
 */
package com.zendesk.android.settings;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.JobIntentService;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.logger.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class NotificationSettingsSaveService extends JobIntentService {

  private static final String TAG = NotificationSettingsSaveService.class.getSimpleName();
  /**
   * Written by onHandleWork and read by onStopCurrentWork, which the framework can call on another
   * thread; false until a sync succeeds.
   */
  private final AtomicBoolean result = new AtomicBoolean();
  private NotificationSettingsManager notificationSettingsProvider;

  @Override
  public void onCreate() {
    super.onCreate();
    notificationSettingsProvider = ZendeskScarlett.getInstance().getUserComponentEntryPoint()
        .notificationSettingsManager();
  }

  @Override
  protected void onHandleWork(Intent intent) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    // Stays null when the connectivity service or an active network is missing, and that null is
    // treated as offline below.
    NetworkInfo activeNetworkInfo = null;
    if (connectivityManager != null) {
      activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    }

    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
      try {
        // await() blocks this worker thread until the sync finishes; any exception is caught below
        // and counts as a failed sync.
        notificationSettingsProvider.syncUserPushNotificationSettings().await();
        Logger.d(TAG, "Saved Notification Settings to server");
        result.set(true);
      } catch (Exception e) {
        Logger.e(TAG, "Could not sync notification settings due ot error", e);
        result.set(false);
      }
    } else {
      result.set(false);
      Logger.d(TAG, "Could not sync notification settings as no network connection could be found");
    }
  }

  @Override
  public boolean onStopCurrentWork() {
    // reschedule only when the last sync did not succeed
    if (!result.get()) {
      Logger.d(TAG, "Could not sync notification settings onStopCurrentWork rescheduling");
      // Returning true asks JobIntentService to reschedule the work.
      return true;
    }
    Logger.d(TAG, "Synced notification settings onStopCurrentWork");
    return false;
  }
}
