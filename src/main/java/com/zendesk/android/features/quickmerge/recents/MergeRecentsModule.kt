/*
 * Dagger module for the merge-recents scope that builds one view, one model and one presenter per
 * component from the activity it was created with. The model receives the ticket data source bound
 * under the "viewTicketsSource" name.
 */
package com.zendesk.android.features.quickmerge.recents

import com.zendesk.analytics.Analytics
import com.zendesk.android.datasource.DataSource
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.provider.TicketProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MergeRecentsModule(
    private val activity: MergeRecentsActivity
) {

    @MergeRecentsScope
    @Provides
    fun presenter(view: MergeRecentsView, model: MergeRecentsModel) =
        MergeRecentsPresenter(view, model)

    @MergeRecentsScope
    @Provides
    fun view() = MergeRecentsView(activity)

    @MergeRecentsScope
    @Provides
    fun model(
        analytics: Analytics,
        provider: TicketProvider,
        @Named("viewTicketsSource") dataSource: DataSource<Ticket, Long>
    ) =
        MergeRecentsModel(activity, analytics, provider, dataSource)
}
