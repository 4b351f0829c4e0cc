/*
 * Sends edits from a TicketEditor to the ticket provider and reports the outcome to the submit
 * menu view and a SubmissionListener. On success it caches the returned users and commenters,
 * moves the editor onto the server's ticket, resets it and then notifies the listener. On failure
 * it passes the error to a TicketSubmissionErrorHandler whose Host is this helper, so snackbar
 * requests come back through it to the listener.
 */
package com.zendesk.android.ticketdetails

import com.zendesk.android.R
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer
import com.zendesk.android.api.editor.TicketEditor
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.login.LoginManager
import com.zendesk.android.ui.widget.SubmitTicketChangesMenuItemView
import com.zendesk.api2.model.ModelIdentifier
import com.zendesk.api2.model.audits.TicketAudit
import com.zendesk.api2.model.ticket.Ticket
import com.zendesk.api2.provider.TicketProvider
import com.zendesk.logger.Logger
import com.zendesk.task.ZendeskRxJavaAdapter

import rx.Subscription

/**
 * The purpose of the [TicketSubmissionHelper] is to subscribe for ticket updates to the [TicketProvider],
 * and update the ticket view accordingly via the [TicketEditor].
 */
class TicketSubmissionHelper(
    private val ticketProvider: TicketProvider,
    private val userCache: UserCache,
    private val listener: SubmissionListener<Ticket>,
    private val submitChangesView: SubmitTicketChangesMenuItemView,
    loginManager: LoginManager?,
) : TicketSubmissionErrorHandler.Host {
    /**
     * The returned Subscription lets the caller cancel the request, and null means nothing was
     * sent.
     */
    fun submitTicketUpdates(ticketEditor: TicketEditor?): Subscription? {
        if (ticketEditor == null) {
            Logger.w(TAG, "Tried to update ticket when TicketEditor is null")
            return null
        }
        // The edits are captured here, but the editor is reset only in the success branch, so
        // after a failure its changes remain.
        val ticket = ticketEditor.applyChanges()
        return ZendeskRxJavaAdapter.toObservable(ticketProvider.updateTicket(ticket))
            .compose(IoToMainThreadObservableTransformer())
            .subscribe({ ticketWrapper ->
                submitChangesView.startSubmissionCompleteAnimation(true)
                userCache.addAllUsers(ticketWrapper.users)
                userCache.addCommenters(ticketWrapper.commenters)
                ticketEditor.setTicket(ticketWrapper.ticket)
                // setTicket runs first, so when the changes are cleared the editor already holds
                // the server's copy of the ticket.
                ticketEditor.reset()
                listener.onTicketUpdateSuccess(ticketWrapper.ticket, ticketWrapper.audit)
            }
            ) { throwable ->
                Logger.d(TAG, "Ticket update failed:", throwable)
                // This helper is the handler's Host, so any snackbar the handler asks for arrives
                // at showTicketUpdateFailedSnackbar and is forwarded to the listener.
                errorHandler.onTicketSubmissionError(throwable, ticketEditor)
                submitChangesView.startSubmissionCompleteAnimation(false)
                listener.onTicketUpdateFailed()
            }
    }

    fun updateSubmitCount(changesCount: Int) {
        submitChangesView.setChangesCount(changesCount)
    }

    fun onSubmitTicketClicked(): Boolean {
        return submitChangesView.onSubmitTicketClicked()
    }

    fun setSubmissionEnabled(submissionEnabled: Boolean) {
        submitChangesView.setSubmissionEnabled(submissionEnabled)
    }

    /**
     * Although it is declared below the methods, it is initialized during construction, passing
     * this as Host along with a generic update-failed message; loginManager is used only here.
     */
    private val errorHandler = TicketSubmissionErrorHandler(this, R.string.error_message_ticket_update_failed_generic, loginManager)

    override fun showTicketUpdateFailedSnackbar(errorMessageId: Int, shouldAllowRetry: Boolean) {
        listener.showTicketUpdateFailedSnackbar(errorMessageId, shouldAllowRetry)
    }

    /**
     * Receives the update outcomes; the type parameter is the ticket type handed to
     * onTicketUpdateSuccess.
     */
    interface SubmissionListener<TicketTypeT : ModelIdentifier?> {
        fun onTicketUpdateFailed()
        fun onTicketUpdateSuccess(ticket: TicketTypeT, ticketAudit: TicketAudit)
        fun showTicketUpdateFailedSnackbar(errorMessage: Int, shouldAllowRetry: Boolean)
    }

    private companion object {
        private const val TAG = "TicketSubmissionHelper"
    }
}
