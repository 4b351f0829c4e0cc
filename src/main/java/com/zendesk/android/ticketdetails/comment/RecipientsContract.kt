/*
 * Contract tying a recipients view to its presenter: the presenter hands itself to the view
 * through setPresenter, recipient data comes from the repository, and toggle labels are built by
 * the string delegate.
 */
package com.zendesk.android.ticketdetails.comment

interface RecipientsContract {

    interface View {
        fun setPresenter(presenter: Presenter)

        fun showRecipientsToggle(show: Boolean)

        fun setRecipients(recipients: Recipients)

        fun showRecipientsViews(show: Boolean)
    }

    interface Presenter {
        fun init()

        fun onShowRecipientsToggle(show: Boolean)

        fun onShowRecipientsViews(show: Boolean)
    }

    interface Repository {
        val recipients: Recipients
    }

    interface StringDelegate {
        fun getToggleText(name: String, emailCcCount: Int): String
    }
}
