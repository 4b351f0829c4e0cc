/*
 * Dagger module that wires the bulk-edit screen around one BulkEditActivity, providing its view,
 * model, presenter and activity cache, each marked @BulkEdit. The model receives the activity
 * directly plus injected caches, provider, job manager and analytics. The ActivityCache provided
 * at the end feeds the model's cache parameter, so edit state lives in that activity's cache.
 */
package com.zendesk.android.features.bulkedit

import com.zendesk.analytics.Analytics
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache
import com.zendesk.android.features.bulkedit.view.BulkEditView
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager
import com.zendesk.android.storage.ActivityCache
import com.zendesk.android.storage.DefaultActivityCache
import com.zendesk.api2.provider.TicketProvider

import dagger.Module
import dagger.Provides

@Module
class BulkEditModule(private val activity: BulkEditActivity) {

    @BulkEdit
    @Provides
    fun view(): BulkEditView = BulkEditView(activity)

    @BulkEdit
    @Provides
    fun model(
        cache: ActivityCache,
        ticketFieldsCache: TicketFieldsCache,
        customTicketStatusesCache: CustomTicketStatusesCache,
        ticketProvider: TicketProvider,
        ticketBackgroundJobManager: TicketBackgroundJobManager,
        analytics: Analytics
    ): BulkEditModel = BulkEditModel(
        activity,
        cache, ticketFieldsCache, customTicketStatusesCache, ticketProvider, ticketBackgroundJobManager,
        analytics
    )

    /**
     * The presenter is built from the view and model provided above.
     */
    @BulkEdit
    @Provides
    fun presenter(view: BulkEditView, model: BulkEditModel): BulkEditPresenter =
        DefaultBulkEditPresenter(view, model)

    @BulkEdit
    @Provides
    fun activityCache(): ActivityCache = DefaultActivityCache.get(activity)
}
