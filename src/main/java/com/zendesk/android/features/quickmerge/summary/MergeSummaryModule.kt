/*
 * Dagger module that supplies the merge summary screen's view, presenter, model and activity
 * cache, all bound to the one activity passed in. Every binding is marked MergeSummaryScope, so a
 * component instance keeps a single copy of each. The presenter is built from the scoped view and
 * model, and the model gets the data source qualified as "viewTicketsSource".
 */
package com.zendesk.android.features.quickmerge.summary

import com.zendesk.analytics.Analytics
import com.zendesk.android.datasource.DataSource
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager
import com.zendesk.android.storage.ActivityCache
import com.zendesk.android.storage.DefaultActivityCache
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.provider.TicketProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MergeSummaryModule(private val activity: MergeSummaryActivity) {

    @MergeSummaryScope
    @Provides
    fun view() = MergeSummaryView(activity)

    @MergeSummaryScope
    @Provides
    fun presenter(view: MergeSummaryView, model: MergeSummaryModel): MergeSummaryPresenter =
        DefaultMergeSummaryPresenter(view, model)

    /**
     * Provides the MergeSummaryModel; its cache argument comes from activityCache below, so the
     * model and any other consumer share the same cache.
     */
    @MergeSummaryScope
    @Provides
    fun repository(
        @Named("viewTicketsSource")
        dataSource: DataSource<Ticket, Long>,
        ticketProvider: TicketProvider,
        ticketBackgroundJobManager: TicketBackgroundJobManager,
        analytics: Analytics,
        cache: ActivityCache,
    ) = MergeSummaryModel(activity, dataSource, ticketProvider, ticketBackgroundJobManager, analytics, cache)

    /**
     * Returns the cache that DefaultActivityCache associates with this activity.
     */
    @MergeSummaryScope
    @Provides
    fun activityCache(): ActivityCache = DefaultActivityCache.get(activity)
}
