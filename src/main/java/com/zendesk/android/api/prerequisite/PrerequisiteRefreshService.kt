/*
 * Runs the background job that reloads prerequisites for a logged-in user and tells the job
 * scheduler when the work ends. onStartJob injects dependencies, registers a listener and starts a
 * load that ignores the cache. The listener finishes the job on success and on failure alike.
 * onStopJob cancels the load and drops the listener, but only once injection has happened.
 */
package com.zendesk.android.api.prerequisite

import android.app.job.JobParameters
import android.app.job.JobService

import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.util.ZendeskClientUtil
import com.zendesk.logger.Logger
import com.zendesk.toolkit.android.signin.ZendeskAuth

import javax.inject.Inject

internal class PrerequisiteRefreshService : JobService() {
    @Inject
    lateinit var prerequisiteManager: PrerequisiteManager
    private var listener: PrerequisitesListener? = null

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d(
            javaClass.simpleName,
            "onStartJob: Starting ModelRefresh Job",
        )

        if (ZendeskAuth.getInstance().isLoggedIn &&
            ZendeskClientUtil.getApiAdapter(ZendeskScarlett.getInstance()) != null
        ) {
            // Injection has to come before prerequisiteManager is touched, since that lateinit
            // field is only filled here.
            ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
            listener = Listener(this, params)

            prerequisiteManager.addSingleListener(listener!!)

            prerequisiteManager.loadPrerequisites(true)

            // Returning true keeps the job open until Listener calls jobFinished.
            return true
        } else {
            Logger.d(
                javaClass.simpleName,
                "No authentication token, canceling refresh job",
            )
        }

        // Returning false tells the scheduler no work is pending, so the job ends at once.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // When onStartJob took the logged-out branch, injection never ran, and touching the field
        // would throw.
        if (::prerequisiteManager.isInitialized) {
            prerequisiteManager.cancel()
            listener?.let {
                prerequisiteManager.removeListener(it)
            }
        }

        // Returning false asks the scheduler not to reschedule this stopped run.
        return false
    }

    private class Listener(
        private val jobService: JobService,
        private val params: JobParameters,
    ) : PrerequisitesListener {

        override fun onPreRequisitesLoaded() {
            Logger.d(
                javaClass.simpleName,
                "Prerequisites models reloaded successfully",
            )
            // Passing false as the second argument asks for no retry; the periodic schedule still
            // drives later runs.
            jobService.jobFinished(params, false)
        }

        override fun onPreRequisitesLoadingFailed() {
            Logger.d(
                javaClass.simpleName,
                "Prerequisites models failed to reload",
            )
            jobService.jobFinished(params, false)
        }
    }
}
