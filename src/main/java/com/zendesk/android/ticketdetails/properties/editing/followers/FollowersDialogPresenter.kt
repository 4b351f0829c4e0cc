/*
 * Connects the followers dialog to its repository: view events become repository calls, and the
 * follow button's enabled state tracks whether the current user is a follower. Construction gives
 * the state provider to the repository and then pushes the stored followers to the view, so the
 * view must be ready to take them. Searches run on the IO scheduler and deliver on the main
 * thread, and each new query cancels the previous one, so only the latest query's results reach
 * the view.
 */
package com.zendesk.android.ticketdetails.properties.editing.followers

import com.zendesk.android.api.model.UserShim
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract.Presenter
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract.Repository
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract.Router
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract.StateProvider
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract.View
import com.zendesk.api2.model.user.User
import com.zendesk.logger.Logger
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

private const val TAG = "FollowersDialogPresenter"

internal class FollowersDialogPresenter(
    private val repository: Repository,
    private val view: View,
    private val router: Router,
    stateProvider: StateProvider,
) : Presenter {

    /**
     *  This subscription applies to requests to get potential followers
     */
    private var subscription: Subscription = Subscriptions.empty()

    /**
     * setStateProvider must come first, because getCurrentFollowers reads the stored ids through
     * that provider.
     */
    init {
        repository.setStateProvider(stateProvider)

        view.setFollowers(repository.getCurrentFollowers())
    }

    override fun onViewsInitialised() {
        // True when any stored follower has the current user's id; with no followers the button
        // stays on.
        val followersContainCurrentAgent =
            repository.getCurrentFollowers()
                .any {
                    it.id == repository.getCurrentUserId()
                }

        view.updateFollowButtonEnabled(!followersContainCurrentAgent)
    }

    override fun onViewClicked(viewId: Int) {
        router.routeForNavigableViewClicked(viewId)
    }

    override fun onInputTextChanged(text: String) {
        // Dropping the old subscription keeps a slower earlier query from overwriting newer
        // results; starting with an empty subscription makes the first call safe.
        subscription.unsubscribe()
        subscription =
            repository
                .getPotentialFollowers(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSearchResultsChanged(it) },
                    { onSearchFailed(it) },
                )
    }

    override fun onSearchResultsChanged(users: List<User>) {
        val userShims = users.map { UserShim.createFromUser(it) }
        view.setSearchResults(userShims)
    }

    override fun onSearchFailed(throwable: Throwable) {
        // A failed search is only logged; the view is not told, so the list keeps its previous
        // rows.
        Logger.e(TAG, "Error encountered while searching for potential follower", throwable)
    }

    override fun onFollowClicked() {
        // The button is turned off straight away for the follow action; user selection instead
        // asks the view to recheck against its chips.
        repository.addFollower(repository.getCurrentUserId())
        view.updateFollowButtonEnabled(false)
    }

    override fun onFollowerSelected(user: UserShim) {
        repository.addFollower(user)

        view.updateFollowButtonEnabled(repository.getCurrentUserId())
    }

    override fun onFollowerRemoved(user: UserShim) {
        // Only removing the current user turns the follow button back on; removing anyone else
        // leaves it unchanged.
        if (user.id == repository.getCurrentUserId()) {
            view.updateFollowButtonEnabled(true)
        }
    }

    override fun onDoneSelected(text: String) {
        repository.addFollower(text)
    }
}
