/*
 * Runs a forced prerequisite reload as JobIntentService work. start enqueues one intent under a
 * fixed job ID. onHandleWork checks the session and the API adapter before it injects the
 * user-scoped PrerequisiteManager and reloads. Injection happens only on that path, so
 * onStopCurrentWork must handle a manager that was never set.
 */
package com.zendesk.android.api.prerequisite

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.util.ZendeskClientUtil
import com.zendesk.logger.Logger
import com.zendesk.toolkit.android.signin.ZendeskAuth
import javax.inject.Inject

/**
 * Enqueues the force refresh of the [PrerequisiteManager] as background work if a user is
 * authenticated.
 */
class PrerequisiteForceRefreshService : JobIntentService() {

    @Inject
    lateinit var prerequisiteManager: PrerequisiteManager

    override fun onHandleWork(intent: Intent) {
        // Both a logged-in session and a non-null API adapter are required; if either is missing,
        // the job only logs and ends.
        if (ZendeskAuth.getInstance()
                .isLoggedIn && ZendeskClientUtil.getApiAdapter(ZendeskScarlett.getInstance()) != null
        ) {
            ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)

            prerequisiteManager.loadPrerequisites(true)
        } else {
            Logger.d(javaClass.simpleName, "No authentication token, canceling prerequisite refresh job intent service")
        }
    }

    override fun onStopCurrentWork(): Boolean {
        // When onHandleWork skipped injection, the lateinit field is unset and reading it would
        // throw, so cancel is only called once it is initialized.
        if (::prerequisiteManager.isInitialized) {
            prerequisiteManager.cancel()
        }
        return super.onStopCurrentWork()
    }

    companion object {
        /**
         * JobIntentService expects one job ID to stay tied to this service class on every enqueue.
         */
        private const val PREREQUISITE_FORCE_REFRESH_JOB_ID = 12000

        @JvmStatic
        fun start(context: Context) {
            enqueueWork(
                context,
                PrerequisiteForceRefreshService::class.java,
                PREREQUISITE_FORCE_REFRESH_JOB_ID,
                Intent(context, PrerequisiteForceRefreshService::class.java)
            )
        }
    }
}
