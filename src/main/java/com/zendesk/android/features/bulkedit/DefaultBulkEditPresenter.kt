/*
 * Drives a bulk-edit screen that applies one set of changes to several tickets. It keeps no state
 * of its own: the pending edits live in model.bulkEditState. Each change handler builds a copy of
 * that state, stores it in the model, and pushes it to the view. The view reports user actions as
 * *Clicked calls, which open a dialog seeded with the current value, and the dialog's answer comes
 * back as the matching *ChangedValue call. onCreate must run first to show the ticket count, the
 * current state and the rows the permissions allow. Submitting and the status lookup are Rx
 * subscriptions, collected so that onDestroy can drop them.
 */
package com.zendesk.android.features.bulkedit

import android.util.Log
import com.zendesk.android.clientextension.api.extension.ReplyType
import com.zendesk.android.clientextension.api.model.Assignee
import com.zendesk.android.features.bulkedit.view.BulkEditView
import com.zendesk.android.features.shared.editcomment.EditCommentData
import com.zendesk.android.permission.TicketUserPermissions
import com.zendesk.api2.model.enums.TicketFieldType
import com.zendesk.api2.model.ticket.CustomTicketStatus
import com.zendesk.api2.model.ticket.TicketField
import rx.subscriptions.CompositeSubscription

class DefaultBulkEditPresenter(
    private val view: BulkEditView,
    private val model: BulkEditModel,
) : BulkEditPresenter {

    /**
     * Collects the submit and status-lookup subscriptions. clear() in onDestroy unsubscribes all
     * of them, so no callback reaches the view after the screen is gone, and the container can
     * still take new subscriptions afterwards.
     */
    private val compositeDisposable = CompositeSubscription()

    override fun onCreate(permissions: TicketUserPermissions) {
        setInitialState()
        updatePropertiesVisibility(permissions)
        sendOpenAnalyticsEvent(model, ticketCount)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun backClicked() {
        // Confirmation is only asked for when edits are pending. A Negative answer does nothing,
        // leaving the user on the screen with the edits kept.
        if (model.bulkEditState.hasChanges()) {
            view.showConfirmDiscardChangesDialog { dialogResult ->
                if (dialogResult is DialogResult.Positive) {
                    model.finish()
                }
            }
        } else {
            model.finish()
        }
    }

    override fun clearChangesClicked() {
        // Resetting writes the same default state to both the view and the model, so the two agree
        // on what is pending.
        val newState = BulkEditState.default()
        view.setBulkEditState(newState)
        model.bulkEditState = newState
    }

    override fun submitChangesClicks() {

        // The view reuses a confirm dialog already shown under its tag, so a repeated submit tap
        // rewires the listener of that same dialog.
        val confirmAndRetryDialog = view.showConfirmBulkChangesDialog(ticketCount)

        // The view maps both Confirm and Retry to Positive. After a failed submit, the Retry
        // button re-enters this branch and resubmits whatever model.bulkEditState holds at that
        // moment.
        confirmAndRetryDialog.setListener { clicked ->
            when (clicked) {
                is DialogResult.Positive -> {
                    sendSubmittedAnalyticsEvent(model, ticketCount)
                    confirmAndRetryDialog.showLoading()

                    // The dialog closes and the screen finishes on either an emitted value or
                    // completion. An error keeps the dialog open in its retry mode instead.
                    val subscription = model.submitBulkEdit(model.bulkEditState)
                        .subscribe({
                            confirmAndRetryDialog.dismiss()
                            model.finish()
                        }, {
                            confirmAndRetryDialog.showRetry()
                        },
                            {
                                confirmAndRetryDialog.dismiss()
                                model.finish()
                            }
                        )

                    compositeDisposable.add(subscription)
                }
                is DialogResult.Negative -> {
                    confirmAndRetryDialog.dismiss()
                }
            }
        }
    }

    override fun statusChangeClicked() {

        val subscription = model.getTicketField(TicketFieldType.STATUS)
            .subscribe({ statusTicketField ->
                val statuses = model.getCustomStatuses()
                val initialState = model.bulkEditState

                // Without custom statuses, fall back to the ticket field's plain statuses
                if (statuses.isEmpty() && initialState.status !is BulkEditStatusState.CustomStatus) {
                    // Example: with no custom statuses and a pending status that is null or a
                    // FallbackStatus, the fallback dialog opens. If the pending status is already
                    // a CustomStatus, the custom dialog opens even when the list is empty.
                    showFallbackStatusesSelectDialog(statusTicketField, initialState)
                } else {
                    showCustomStatusesSelectDialog(statuses, initialState)
                }
            }, {
                // A failed lookup only logs, so the state and the view stay unchanged.
                Log.w(javaClass.simpleName, "No TicketField for status found")
            })

        compositeDisposable.add(subscription)
    }

    private fun showCustomStatusesSelectDialog(
        statuses: List<CustomTicketStatus>,
        initialState: BulkEditState,
    ) {
        // The current choice is preselected only when the pending status is a custom one. A
        // fallback or missing status gives null.
        val selectedStatus =
            (initialState.status as? BulkEditStatusState.CustomStatus)?.value
        // The dialog returns only an id, which is matched against the same list passed in. An id
        // with no match leaves the state untouched.
        view.showCustomStatusSelectDialog(selectedStatus, statuses) { selectedStatusId ->
            statuses.firstOrNull { it.id == selectedStatusId }?.let { status ->
                val updatedState =
                    initialState.copy(status = BulkEditStatusState.CustomStatus(status))
                model.bulkEditState = updatedState
                view.setBulkEditState(updatedState)
            }
        }
    }

    private fun showFallbackStatusesSelectDialog(
        statusTicketField: TicketField,
        initialState: BulkEditState,
    ) {
        val selectedStatus =
            (initialState.status as? BulkEditStatusState.FallbackStatus)?.value
        // Whatever Status the dialog returns becomes the pending status, and it replaces a custom
        // status as well.
        view.showFallbackStatusSelectDialog(selectedStatus, statusTicketField) { status ->
            val updatedState =
                initialState.copy(status = BulkEditStatusState.FallbackStatus(status))
            model.bulkEditState = updatedState
            view.setBulkEditState(updatedState)
        }
    }

    override fun subjectChangeClicked() {
        val state = model.bulkEditState
        view.showBulkEditSubjectDialog(state.subject)
    }

    override fun subjectChangedValue(subject: String) {
        // Each *ChangedValue handler follows the same order: copy the current state with one field
        // changed, store it in the model, then redraw the view from it. Because of this, the next
        // click's dialog starts from the new value.
        val newState = model.bulkEditState.copy(subject = subject)
        model.bulkEditState = newState
        view.setBulkEditState(newState)
    }

    override fun commentChangeClicked() {

        val state = model.bulkEditState
        val permissions = model.bulkEditPermissions

        // A comment that has no reply type yet opens the editor with ANY_CHANNEL. The edited text
        // and type come back together through commentChangedValue.
        val commentData = EditCommentData(
            comment = state.comment,
            replyType = state.replyType ?: ReplyType.ANY_CHANNEL,
            permissions = permissions,
        )

        view.openBulkEditCommentEdition(commentData)
    }

    override fun commentChangedValue(comment: String, replyType: ReplyType) {
        val newState = model.bulkEditState.copy(comment = comment, replyType = replyType)
        model.bulkEditState = newState
        view.setBulkEditState(newState)
    }

    override fun assigneeChangeClicked() {
        val state = model.bulkEditState
        view.showBulkEditAssigneeDialog(state.assignee)
    }

    override fun assigneeChangedValue(assignee: Assignee?) {
        // A null assignee is stored as it is, and the view draws it as the no-change text.
        val newState = model.bulkEditState.copy(assignee = assignee)
        model.bulkEditState = newState
        view.setBulkEditState(newState)
    }

    override fun addTagChangeClicked() {
        val state = model.bulkEditState
        view.showBulkEditAddTagDialog(state.addTag)
    }

    override fun addTagsChangedValue(addTag: List<String>) {
        // The whole tag list is replaced, not merged, so the dialog's list is the complete new
        // value.
        val newState = model.bulkEditState.copy(addTag = addTag)
        model.bulkEditState = newState
        view.setBulkEditState(newState)
    }

    override fun removeTagChangeClicked() {
        val state = model.bulkEditState
        view.showBulkEditRemoveTagDialog(state.removeTag)
    }

    override fun removeTagsChangedValue(removeTag: List<String>) {
        val newState = model.bulkEditState.copy(removeTag = removeTag)
        model.bulkEditState = newState
        view.setBulkEditState(newState)
    }

    private fun setInitialState() {
        // The title count is the size of model.bulkEditIds. For example, 3 ids produce the plural
        // title for 3 tickets.
        view.setBulkEditCount(ticketCount)
        view.setBulkEditState(model.bulkEditState)
    }

    private fun updatePropertiesVisibility(permissions: TicketUserPermissions) {
        // Rows are only ever made visible here; a row whose permission is missing keeps whatever
        // visibility it already has. Comments need either public or private rights, so an agent
        // with only private rights still sees the comment row.
        if (permissions.canUpdateProperties) {
            view.showStatusProperty()
            view.showAssigneeProperty()
            view.showSubjectProperty()
        }

        if (permissions.canPublicComment || permissions.canPrivateComment) {
            view.showCommentProperty()
        }

        if (permissions.canEditTags) {
            view.showAddTagsProperty()
            view.showRemoveTagsProperty()
        }
    }

    /**
     * Read from the model on every access, so it follows the current id list rather than a
     * snapshot.
     */
    private val ticketCount: Int
        get() {
            return model.bulkEditIds.size
        }
}
