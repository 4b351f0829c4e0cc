/*
 * Binds DefaultTicketBackgroundJobManager wherever Dagger is asked for a
 * TicketBackgroundJobManager.
 */
package com.zendesk.android.features.jobstatus

import dagger.Binds
import dagger.Module

@Module
abstract class BackgroundStatusModule {
    @Binds
    abstract fun bindTicketBackgroundJobManager(impl: DefaultTicketBackgroundJobManager): TicketBackgroundJobManager
}
