/*
 * Launcher that queues the settings sync job through JobIntentService, using the application
 * context supplied by Hilt.
 */
package com.zendesk.android.settings

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationSettingsSaveServiceLauncherImpl @Inject constructor(
    @ApplicationContext
    private val context: Context
) : NotificationSettingsSaveServiceLauncher {
    override fun launchService() {
        // The queued work uses the service class, job id 10000 and an intent with no extras, so
        // every call is queued under that same id.
        JobIntentService.enqueueWork(
            context,
            NotificationSettingsSaveService::class.java,
            10000,
            Intent(context, NotificationSettingsSaveService::class.java)
        )
    }
}
