/*
 * Supplies the job status provider by building a DefaultJobStatusProvider over the ApiAdapter.
 * UserScope keeps one shared instance within that scope.
 */
package com.zendesk.android.features.jobstatus

import com.zendesk.android.dagger.UserScope
import com.zendesk.api2.adapter.ApiAdapter
import com.zendesk.api2.provider.JobStatusProvider
import com.zendesk.api2.provider.impl.DefaultJobStatusProvider
import dagger.Module
import dagger.Provides

@Module
object JobStatusProviderModule {

    @Provides
    @UserScope
    fun providesJobStatusProvider(apiAdapter: ApiAdapter): JobStatusProvider {
        return DefaultJobStatusProvider(apiAdapter)
    }
}
