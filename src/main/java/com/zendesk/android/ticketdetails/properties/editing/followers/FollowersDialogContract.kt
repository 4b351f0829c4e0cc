package com.zendesk.android.ticketdetails.properties.editing.followers

import com.zendesk.android.api.model.UserShim
import com.zendesk.api2.model.user.User
import rx.Observable

interface FollowersDialogContract {
    interface View {

        fun setFollowers(followers: List<UserShim>)

        /**
         * Sets the search results to populate the list with
         * @param filteredUsers The users that match the entered string
         */
        fun setSearchResults(filteredUsers: List<UserShim>)

        /**
         * Updates the UI to either show the follow candidates, or the current followers
         * @param show True to show follow candidates, false to show the current followers
         */
        fun showFilteredResults(show: Boolean)

        /**
         * Pass false once the current agent is already a follower.
         */
        fun updateFollowButtonEnabled(enabled: Boolean)

        /**
         *  Updates the follow button and list of followers to represent adding or removing the current agent
         *  based on whether they are currently a follower
         */
        fun updateFollowButtonEnabled(currentUserId: Long)
    }

    interface Presenter {

        fun onViewsInitialised()

        fun onViewClicked(viewId: Int)

        fun onInputTextChanged(text: String)

        fun onSearchResultsChanged(users: List<User>)

        fun onSearchFailed(throwable: Throwable)

        fun onFollowClicked()

        fun onFollowerSelected(user: UserShim)

        fun onFollowerRemoved(user: UserShim)

        fun onDoneSelected(text: String)
    }

    interface Repository {
        /**
         * Must be called before any other method. FollowersRepository holds the provider in a
         * lateinit property.
         */
        fun setStateProvider(stateProvider: StateProvider)

        fun getCurrentFollowers(): List<UserShim>

        /**
         * Emits the matching users. The presenter subscribes on the IO scheduler and observes on
         * the main thread.
         */
        fun getPotentialFollowers(searchTerm: String): Observable<ArrayList<User>>

        fun addFollower(userId: Long)

        fun addFollower(email: String)

        fun addFollower(follower: UserShim)

        /**
         * FollowersRepository returns 0 when there is no current user.
         */
        fun getCurrentUserId(): Long
    }

    interface StateProvider {
        /**
         * IDs with no cached user or agent are left out of getCurrentFollowers.
         */
        fun getCurrentFollowersValue(): List<Long>

        fun addFollower(follower: UserShim)
    }

    interface Router {
        fun routeForNavigableViewClicked(viewId: Int)
    }
}
