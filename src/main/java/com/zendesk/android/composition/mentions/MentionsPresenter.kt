/*
 * Turns each text change into a delayed user search, sorts results by name and hands them to the
 * view. On a pick it inserts the mention and adds the user as a collaborator. Only the latest
 * search stays subscribed.
 */
package com.zendesk.android.composition.mentions

import com.zendesk.android.composition.mentions.MentionsContract.Presenter
import com.zendesk.android.composition.mentions.MentionsContract.Repository
import com.zendesk.android.composition.mentions.MentionsContract.View
import com.zendesk.android.rx.SchedulerProvider
import com.zendesk.android.user.UserNameSortComparator
import com.zendesk.api2.model.user.User
import com.zendesk.logger.Logger
import java.util.Collections
import java.util.concurrent.TimeUnit
import rx.Subscription

private const val DEBOUNCE_DELAY: Long = 300
private const val TAG = "MentionsPresenter"

class MentionsPresenter(private val view: View, private val repository: Repository,
                        private val schedulerProvider: SchedulerProvider) : Presenter {

    /**
     * Holds the pending search; each text update unsubscribes it first, so a result still held by
     * DEBOUNCE_DELAY for older text never reaches the view.
     */
    private var subscription: Subscription? = null

    override fun onTextUpdated(text: String, cursorIndex: Int) {
        if (subscription != null) {
            subscription?.unsubscribe()
        }
        // Outside an active mention an empty list is sent, which
        // MentionsPopupDelegate.setMentionableUsers treats as a dismiss.
        if (!MentionsStringHelper.isAtMentionActive(text, cursorIndex)) {
            view.setMentionableUsers(arrayListOf())
            return
        }

        val searchText = MentionsStringHelper.getAtMentionSearchTerm(text, cursorIndex)

        // The search runs on the io scheduler and results arrive on main after a 300 ms hold;
        // errors are only logged and leave the view as it was.
        subscription = repository.getMentionableUsers(searchText)
                .delay(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(this::onMentionResultsChanged, this::onMentionResultsSearchFailed)
    }

    override fun onMentionResultsChanged(users: java.util.ArrayList<User>) {
        Logger.d(TAG, "${users.size} users found")
        Collections.sort(users, UserNameSortComparator())
        view.setMentionableUsers(users)
    }

    override fun onMentionResultsSearchFailed(throwable: Throwable) {
        Logger.e(TAG, "Error encountered while searching for mentionable users", throwable)
    }

    override fun onMentionSelected(user: User) {
        view.insertMentionedUser(user)
        repository.addMentionedUserAsCollaborator(user)
    }

    override fun onMentionRemoved(user: User) {
        view.removeMentionedUser(user)
    }
}
