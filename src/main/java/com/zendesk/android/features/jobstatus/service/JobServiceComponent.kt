/*
 * Dagger subcomponent under the JobService scope that injects the service through
 * BackgroundStatusServiceModule.
 */
package com.zendesk.android.features.jobstatus.service

import dagger.Subcomponent

@JobService
@Subcomponent(modules = [BackgroundStatusServiceModule::class])
interface JobServiceComponent {
    fun inject(jobService: BackgroundJobStatusService)
}
