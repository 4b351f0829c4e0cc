/*
 * Builds the merge-summary screen by inflating its layout into this frame and turning user taps
 * into calls on an optional presenter, which in turn fills titles, labels and comment bodies
 * through the setters here. The screen has two MergeSummaryTicketView sections, one for the
 * tickets being merged and one for the destination ticket, and each holds its own comment text.
 * Before setPresenter runs, taps are silently ignored. Confirm and discard dialogs report back as
 * DialogResult values. Comment editing opens EditCommentActivity with one of two request codes,
 * and those codes are what tell the two sections' results apart.
 */
package com.zendesk.android.features.quickmerge.summary

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.zendesk.android.R
import com.zendesk.android.ext.lazyView
import com.zendesk.android.features.bulkedit.DialogResult
import com.zendesk.android.features.shared.editcomment.EditCommentActivity
import com.zendesk.android.features.shared.editcomment.EditCommentData
import com.zendesk.android.ui.dialog.ConfirmAndRetryDialog
import com.zendesk.android.ui.dialog.ConfirmAndRetryInterface
import com.zendesk.android.ui.dialog.DiscardChangesDialog
import com.zendesk.android.ui.dialog.SelectedOption

/**
 * The two request codes must stay distinct, because the code is the only thing marking whether a
 * returned edit belongs to the merging or the destination comment.
 */
internal const val DESTINATION_COMMENT_REQUEST_CODE = 43
internal const val MERGING_COMMENT_REQUEST_CODE = 42

/**
 * Fragment tag used to look up an already attached confirm dialog, so that repeated calls reuse it
 * instead of stacking a second one.
 */
private const val TAG_CONFIRM_DIALOG = "quick_merge_confirm"

class MergeSummaryView(private val activity: AppCompatActivity) :
    FrameLayout(activity) {

    /**
     * Null until setPresenter is called, and every listener calls it with a safe call.
     */
    private var presenter: MergeSummaryPresenter? = null

    private val cancelButton: View by lazyView(R.id.merge_tickets_cancel)
    private val submitButton: View by lazyView(R.id.merge_tickets_submit)

    private val mergingTicketSummaryMessage: TextView by lazyView(R.id.merging_tickets_title_message)
    private val mergeTicketInformation: MergeSummaryTicketView by lazyView(R.id.merging_ticket_information)

    private val destinationTicketSummaryMessage: TextView by lazyView(R.id.destination_ticket_title_message)
    private val destinationTicketInformation: MergeSummaryTicketView by lazyView(R.id.destination_ticket_information)

    private val toolbar: Toolbar by lazyView(R.id.merge_tickets_toolbar)

    init {
        // The lazily bound views are first touched just below, so the layout has to be inflated
        // before any listener is attached.
        FrameLayout.inflate(context, R.layout.activity_merge_tickets, this)

        // Both comments are read at click time, so edits made after the last setter call are
        // included; the destination comment is passed first.
        submitButton.setOnClickListener {
            presenter?.submitMerge(
                destinationTicketInformation.getComment(),
                mergeTicketInformation.getComment()
            )
        }

        mergeTicketInformation.editCommentClicked {
            presenter?.mergingCommentEditClicked()
        }

        destinationTicketInformation.editCommentClicked {
            presenter?.destinationCommentEditClicked()
        }

        cancelButton.setOnClickListener { presenter?.backClicked() }
        toolbar.setNavigationOnClickListener { presenter?.backClicked() }
    }

    fun setPresenter(presenter: MergeSummaryPresenter) {
        this.presenter = presenter
    }

    /**
     * The count is passed twice: once to pick the plural form and once as the format argument, so
     * 3 picks the plural form with "3" filled in.
     */
    fun setScreenTitle(ticketCount: Int) {
        toolbar.title = resources.getQuantityString(
            R.plurals.quick_merge_screen_title,
            ticketCount,
            ticketCount
        )
    }

    fun setMergingTicketSummaryTitleAndTicketLabel(count: Int) {
        // Here the count only chooses the plural form; no format argument is supplied.
        mergingTicketSummaryMessage.text = resources.getQuantityString(
            R.plurals.quick_merge_ticket_summary_message,
            count
        )
        mergeTicketInformation.setTicketLabelForMergingTickets(count)
    }

    fun setMergingTicketTicketBody(ids: List<Long>) {
        mergeTicketInformation.setListOfIdsForMergingTickets(ids)
    }

    fun setMergingTicketCommentBody(destinationId: Long, message: String) {
        mergeTicketInformation.setCommentBodyValue(
            resources.getString(
                R.string.quick_merge_merged_ticket_summary_message,
                destinationId.toString(),
                message
            )
        )
    }

    fun setDestinationTicketTicketLabel(id: Long, subject: String) {
        destinationTicketSummaryMessage.text =
            resources.getString(R.string.quick_merge_ticket_message_title_one)
        destinationTicketInformation.setTicketBodyForDestinationTicket(id, subject)
    }

    /**
     * The ids are turned into one text by the destination section's composeListOfIdsString and
     * then placed into the many-tickets template.
     */
    fun setDestinationTicketCommentWithIdsList(id: List<Long>) {
        destinationTicketInformation.setCommentBodyValue(
            resources.getString(
                R.string.quick_merge_destination_ticket_message_many,
                destinationTicketInformation.composeListOfIdsString(id)
            )
        )
    }

    fun setDestinationTicketCommentWithIdAndLastComment(
        id: Long,
        subject: String,
        comment: String
    ) {
        // The id is supplied twice because the one-ticket template has two id placeholders around
        // the subject and the last comment.
        destinationTicketInformation.setCommentBodyValue(
            resources.getString(
                R.string.quick_merge_destination_ticket_message_one,
                id.toString(),
                subject,
                id.toString(),
                comment
            )
        )
    }

    fun getMergingCommentBody(): String = mergeTicketInformation.getComment()

    fun getDestinationCommentBody(): String = destinationTicketInformation.getComment()

    fun onBackPressed() {
        presenter?.backClicked()
    }

    fun showConfirmDialog(ticketCount: Int): ConfirmAndRetryInterface {
        // Reuse the dialog if it is already attached, otherwise show a new one
        val dialog: ConfirmAndRetryDialog =
            activity.supportFragmentManager.findFragmentByTag(TAG_CONFIRM_DIALOG) as ConfirmAndRetryDialog?
                ?: ConfirmAndRetryDialog().also {
                    // showNow commits the fragment synchronously, so the title and message set
                    // right after it apply to a dialog that is already attached.
                    it.showNow(activity.supportFragmentManager, TAG_CONFIRM_DIALOG)
                }

        dialog.setTitle(
            resources.getQuantityString(
                R.plurals.bulK_edit_confirm_dialog_title,
                ticketCount,
                ticketCount
            )
        )

        dialog.showConfirm(
            resources.getQuantityString(
                R.plurals.bulK_edit_confirm_dialog_message,
                ticketCount,
                ticketCount
            )
        )

        // The returned wrapper exposes only loading, retry, dismiss and a listener, so callers
        // never depend on ConfirmAndRetryDialog directly.
        return object : ConfirmAndRetryInterface {
            override fun showLoading() = dialog.showLoading()

            override fun showRetry() = dialog.showRetry()

            override fun dismiss() = dialog.dismiss()

            override fun setListener(listener: (DialogResult) -> Unit) {
                dialog.setListener {
                    when (it) {
                        // Confirm and retry both become Positive, so the listener cannot tell a
                        // first confirmation from a retry.
                        SelectedOption.CONFIRM, SelectedOption.RETRY -> {
                            listener(DialogResult.Positive)
                        }
                        SelectedOption.CANCEL -> {
                            listener(DialogResult.Negative)
                        }
                    }
                }
            }
        }
    }

    fun showConfirmDiscardChangesDialog(listener: (DialogResult) -> Unit) {
        // Dismissal with discard selected becomes Positive; any other dismissal becomes Negative.
        DiscardChangesDialog.show(activity.supportFragmentManager, object : DiscardChangesDialog.OnDialogDismissedListener {
            override fun onDiscardChangesDialogDismissed(discardSelected: Boolean) {
                if (discardSelected) {
                    listener.invoke(DialogResult.Positive)
                } else {
                    listener.invoke(DialogResult.Negative)
                }
            }
        })
    }

    fun openMergingCommentEdition(data: EditCommentData) {
        EditCommentActivity.start(activity, MERGING_COMMENT_REQUEST_CODE, data)
    }

    fun openDestinationCommentEdition(data: EditCommentData) {
        EditCommentActivity.start(activity, DESTINATION_COMMENT_REQUEST_CODE, data)
    }

    /**
     * Overwrites both sections' comment text with the stored values, including empty strings.
     */
    fun setMergeTicketState(mergeTicketState: MergeTicketState) {
        mergeTicketInformation.setCommentBodyValue(mergeTicketState.mergingComment)
        destinationTicketInformation.setCommentBodyValue(mergeTicketState.destinationComment)
    }
}
