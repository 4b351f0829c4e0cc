/*
 * Keeps the pending bulk edit in an activity-scoped cache, serves ticket fields and custom
 * statuses from their caches, and turns the edit into one partial Ticket that is applied to every
 * selected id. Callers read bulkEditState, change a copy and assign it back. On submit,
 * createTicketFromState builds the ticket, updateTickets sends it with the ids, and the returned
 * job id is registered with the background job manager. Work runs on the io scheduler and results
 * arrive on the Android main thread.
 */
package com.zendesk.android.features.bulkedit

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.ext.toObservable
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager
import com.zendesk.android.permission.TicketUserPermissions
import com.zendesk.android.storage.ActivityCache
import com.zendesk.api2.model.enums.TicketFieldType
import com.zendesk.api2.model.ticket.Comment
import com.zendesk.api2.model.ticket.CustomTicketStatus
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.model.ticket.TicketField
import com.zendesk.api2.provider.TicketProvider
import com.zendesk.logger.Logger

import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The getter and setter of bulkEditState must use this same key, or saved edits would not be read
 * back.
 */
private const val BULK_EDIT_STATE_KEY = "bulk_edit_state"

class BulkEditModel(
    private val activity: BulkEditActivity,
    private val activityCache: ActivityCache,
    private val ticketFieldsCache: TicketFieldsCache,
    private val customTicketStatusesCache: CustomTicketStatusesCache,
    private val ticketProvider: TicketProvider,
    private val ticketBackgroundJobManager: TicketBackgroundJobManager,
    private val analytics: Analytics
) {

    /**
     * Read from the activity on every access rather than stored in the model.
     */
    val bulkEditIds: LongArray
        get() = BulkEditActivity.getIds(activity)

    val bulkEditPermissions: TicketUserPermissions
        get() = BulkEditActivity.getPermissions(activity)

    fun finish() {
        activity.finish()
    }

    /**
     * Gets the current BulkEditState from the activityCache
     * Set and returns `BulkEditState.default()` if non set
     */
    var bulkEditState: BulkEditState
        get() = activityCache.getOrPut(BULK_EDIT_STATE_KEY) { BulkEditState() }
        /**
         * Persists changes made to the BulkEditState with the activityCache
         */
        set(state) {
            // BulkEditState has only val fields, so a change takes effect only when a new copy is
            // assigned here.
            activityCache.put(BULK_EDIT_STATE_KEY, state)
        }

    /**
     * Get the ticket field of the given type from cache
     */
    fun getTicketField(type: TicketFieldType): Observable<TicketField> =
        Observable.create({
            // Emits at most one item, the first field whose type matches; when none match, the
            // stream completes without emitting.
            ticketFieldsCache.getTicketFields()
                .find { it.type == type }
                ?.let { field ->
                    it.onNext(field)
                }
            it.onCompleted()
        }, Emitter.BackpressureMode.NONE)

    /**
     * Gets a list of the current [CustomTicketStatus] from the customTicketStatusesCache
     */
    fun getCustomStatuses() = customTicketStatusesCache.getCustomTicketStatuses()

    /**
     * Submit and create a new [Ticket] which is used in bulk edit
     * Triggers the updateTickets job and registers it with the background job manager
     */
    fun submitBulkEdit(bulkEditState: BulkEditState?): Observable<Unit> {
        Logger.i(javaClass.simpleName, "Submit clicked - $bulkEditState")

        val ticket =
            createTicketFromState(bulkEditState)

        // Read once so the same ids go to updateTickets and to the job registration.
        val ids = bulkEditIds

        // The returned stream is whatever addJobId emits, so the caller completes only after the
        // job is registered.
        return ticketProvider.updateTickets(ticket, *ids).toObservable()
            .flatMap { jobStatus ->
                ticketBackgroundJobManager.addJobId(jobStatus.id, ids.toList())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Create a new [Ticket] from [BulkEditState]
     */
    private fun createTicketFromState(bulkEditState: BulkEditState?): Ticket {
        // Only the edited fields are set, and the rest stay at Ticket() defaults; a null state
        // yields an empty ticket.
        val ticket = Ticket()

        if (bulkEditState != null) {
            val status = bulkEditState.status

            // A fallback status sets the standard status, a custom status sets only
            // customStatusId, and a null status sets neither.
            when (status) {
                is BulkEditStatusState.FallbackStatus -> {
                    val statusValue = status.value
                    ticket.status = statusValue
                }
                is BulkEditStatusState.CustomStatus -> {
                    val customStatus = status.value
                    ticket.customStatusId = customStatus.id
                }
                null -> Unit
            }

            val subject = bulkEditState.subject

            // A blank subject such as "  " is not sent, which matches hasChanges treating it as no
            // change.
            if (!subject.isBlank()) {
                ticket.subject = subject
            }

            val comment = bulkEditState.comment
            if (!comment.isBlank()) {
                val newComment = Comment()
                newComment.body = comment

                val replyType = bulkEditState.replyType
                // Any replyType other than PUBLIC_REPLY, including null, makes the comment
                // private.
                newComment.setPublic(replyType == ReplyType.PUBLIC_REPLY)

                ticket.comment = newComment
            }

            val assignee = bulkEditState.assignee
            if (assignee != null) {
                // Assignee and group are always set together from the same selection.
                ticket.assigneeId = assignee.assigneeId
                ticket.groupId = assignee.groupId
            }

            val removeTag = bulkEditState.removeTag
            if (removeTag.isNotEmpty()) {
                // Tags to remove are sent as one space-joined string, for example ["a","b"]
                // becomes "a b", while tags to add are passed as a list.
                ticket.removeTags = removeTag.joinToString(" ")
            }

            val addTag = bulkEditState.addTag
            if (addTag.isNotEmpty()) {
                ticket.additionalTags = addTag
            }
        }

        return ticket
    }

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        analytics.trackEvent(analyticsEvent)
    }
}
