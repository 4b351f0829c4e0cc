/*
 * Connects the view to repository data and records toggle and recipients visibility changes on the
 * shared CommentItem, whose flags the presenter only writes.
 */
package com.zendesk.android.ticketdetails.comment

class RecipientsPresenter(
    private val view: RecipientsContract.View,
    private val repository: RecipientsContract.Repository,
    private val commentItem: CommentItem
) : RecipientsContract.Presenter {

    override fun init() {
        view.setPresenter(this)

        // When the repository disallows display, setRecipients is never called, so the view keeps
        // whatever it showed before.
        if (repository.recipients.shouldDisplayRecipients) {
            view.setRecipients(repository.recipients)
        }
    }

    override fun onShowRecipientsToggle(show: Boolean) {
        commentItem.isRecipientsToggleDisplayed = show
    }

    override fun onShowRecipientsViews(show: Boolean) {
        commentItem.isRecipientsDisplayed = show
    }
}
