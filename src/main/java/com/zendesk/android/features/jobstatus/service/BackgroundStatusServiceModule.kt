/*
 * Supplies the job-status view, model and presenter for the job-service subcomponent, each under
 * the JobService scope so one instance is shared per component. The presenter is wired from the
 * view and model provided here, and the service passed to the constructor feeds both of them.
 */
package com.zendesk.android.features.jobstatus.service

import android.app.NotificationManager
import android.content.res.Resources
import com.zendesk.analytics.Analytics
import dagger.Module
import dagger.Provides

@Module
class BackgroundStatusServiceModule(private val service: BackgroundJobStatusService) {

    @JobService
    @Provides
    fun providesBackgroundJobStatusModel(
        jobsStatusServiceManager: JobsStatusServiceManager
    ): BackgroundJobStatusModel {
        return BackgroundJobStatusModel(jobsStatusServiceManager, service)
    }

    @JobService
    @Provides
    fun providesBackgroundJobStatusView(
        resources: Resources,
        notificationManager: NotificationManager,
        analytics: Analytics
    ): BackgroundJobStatusView {
        // The service serves as the Context the view uses for strings, builders and pending
        // intents.
        return BackgroundJobStatusView(service, resources, notificationManager, analytics)
    }

    @JobService
    @Provides
    fun providesBackgroundJobStatusPresenter(
        view: BackgroundJobStatusView,
        model: BackgroundJobStatusModel
    ): BackgroundJobStatusPresenter {
        return BackgroundJobStatusPresenter(view, model)
    }
}
