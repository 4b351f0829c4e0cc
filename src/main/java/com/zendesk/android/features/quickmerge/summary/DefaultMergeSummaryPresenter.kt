/*
 * Presenter for the merge summary screen: onCreate fills the title, destination and origin panels
 * from the model, then seeds the comment state from the view. Edited comments come back through
 * onCommentResult, are copied into model.mergeTicketState and are pushed to the view, so model and
 * view hold the same texts. submitMerge asks for confirmation in a dialog, runs the model's merge
 * call and ends the screen when it finishes. Subscriptions are cleared in onDestroy.
 */
package com.zendesk.android.features.quickmerge.summary

import com.zendesk.android.features.bulkedit.DialogResult
import com.zendesk.android.features.quickmerge.sendMergeSubmittedAnalyticsEvent
import com.zendesk.android.features.shared.editcomment.EditCommentData
import rx.subscriptions.CompositeSubscription

internal class DefaultMergeSummaryPresenter(
    private val view: MergeSummaryView,
    private val model: MergeSummaryModel
) : MergeSummaryPresenter {

    private val compositeDisposable = CompositeSubscription()

    override fun onCreate() {
        view.setScreenTitle(model.mergingTicketIds().size)
        setDestinationTicketRelatedInformation()
        setMergingTicketRelatedInformation()
        // Runs last so it captures whatever comment bodies the view holds after the calls above.
        setInitialCommentState()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    private fun setDestinationTicketRelatedInformation() {
        val mergingTicketIds = model.mergingTicketIds()
        // first() throws if the id list is empty.
        val firstTicketId = mergingTicketIds.first()

        // The label falls back from subject to description to an empty string.
        val mergingTitleOrDescription =
            model.getTicketSubject(firstTicketId) ?: model.getTicketDescription(firstTicketId) ?: ""

        val destinationTicketId = model.destinationTicketId()
        val destinationTicketSubject = model.destinationTicketSubject()

        // With several origins the destination comment lists their ids. With exactly one origin it
        // quotes that ticket's id, title and latest comment, and sets nothing if the model has no
        // comment.
        if (mergingTicketIds.size > 1) {
            view.setDestinationTicketCommentWithIdsList(mergingTicketIds)
        } else if (mergingTicketIds.size == 1) {
            model.getComment(firstTicketId)?.let {
                view.setDestinationTicketCommentWithIdAndLastComment(
                    firstTicketId, mergingTitleOrDescription, it
                )
            }
        }
        view.setDestinationTicketTicketLabel(destinationTicketId, destinationTicketSubject)
    }

    private fun setMergingTicketRelatedInformation() {
        val mergingTicketIds = model.mergingTicketIds()
        val destinationTicketId = model.destinationTicketId()
        val destinationTicketSubject = model.destinationTicketSubject()

        view.setMergingTicketSummaryTitleAndTicketLabel(mergingTicketIds.size)
        view.setMergingTicketTicketBody(mergingTicketIds)
        view.setMergingTicketCommentBody(destinationTicketId, destinationTicketSubject)
    }

    override fun submitMerge(destinationComment: String, sourceComment: String) {
        // The count passed is the origins plus the destination, e.g. two origins give 3.
        val cari = view.showConfirmDialog(model.mergingTicketIds().size + 1)
        cari.setListener { dialogResult ->
            if (dialogResult is DialogResult.Positive) {
                sendMergeSubmittedAnalyticsEvent(model, model.mergingTicketIds().size)
                cari.showLoading()

                // Success and completion both dismiss the dialog and finish the screen. An error
                // keeps the dialog open in its retry state.
                val subscription = model.submitMerge(destinationComment, sourceComment)
                    .subscribe(
                        {
                            cari.dismiss()
                            model.finish()
                        },
                        {
                            cari.showRetry()
                        },
                        {
                            cari.dismiss()
                            model.finish()
                        }
                    )
                // Kept so that onDestroy can cancel a merge that is still in flight.
                compositeDisposable.add(subscription)
            } else if (dialogResult is DialogResult.Negative) {
                cari.dismiss()
            }
        }
    }

    override fun backClicked() {
        // Only a positive answer leaves the screen; any other result leaves it as it is.
        view.showConfirmDiscardChangesDialog { dialogResult ->
            if (dialogResult is DialogResult.Positive) {
                model.finish()
            }
        }
    }

    override fun mergingCommentEditClicked() {
        // The editor opens with the stored comment, so a second edit starts from the last saved
        // text.
        view.openMergingCommentEdition(EditCommentData(model.mergeTicketState.mergingComment))
    }

    override fun destinationCommentEditClicked() {
        view.openDestinationCommentEdition(EditCommentData(model.mergeTicketState.destinationComment))
    }

    override fun onCommentResult(comment: String, requestCode: Int) {
        // 42: merging comment editor, 43: destination comment editor
        when (requestCode) {
            42 -> updateMergingCommentValue(comment)
            43 -> updateDestinationCommentValue(comment)
        }
    }

    private fun updateMergingCommentValue(comment: String) {
        // copy leaves the destination comment unchanged.
        val newState = model.mergeTicketState.copy(mergingComment = comment)
        updateMergeStateValues(newState)
    }

    private fun updateDestinationCommentValue(comment: String) {
        val newState = model.mergeTicketState.copy(destinationComment = comment)
        updateMergeStateValues(newState)
    }

    /**
     * Single write path that keeps the model state and the view in step.
     */
    private fun updateMergeStateValues(ticketState: MergeTicketState) {
        model.mergeTicketState = ticketState
        view.setMergeTicketState(ticketState)
    }

    private fun setInitialCommentState() {
        updateMergeStateValues(
            MergeTicketState(
                view.getMergingCommentBody(),
                view.getDestinationCommentBody()
            )
        )
    }
}
