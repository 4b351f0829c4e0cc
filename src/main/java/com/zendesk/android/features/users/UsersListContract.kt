/*
 * Groups the roles for the users list: the presenter drives the View, pages come from
 * Repository.loadUsers by page number, and the Router opens a selected user's profile.
 */
package com.zendesk.android.features.users

import com.zendesk.api2.model.user.User
import rx.Observable

interface UsersListContract {

    interface View {
        fun showDataContainer()
        fun updateData(users: List<User>, hasMore: Boolean)
        fun clearData()
        fun showError()
        fun showLoading()
        fun hideLoading()
        fun dismissPullToRefresh()
    }

    interface Presenter {
        fun setupRepository(repository: Repository)
        fun loadData()
        fun moreData()
        fun refreshData()
        fun handleSelectedUser(user: User)
    }

    interface Router {
        fun openUserProfile(user: User)
    }

    interface Repository {
        fun loadUsers(page: Int): Observable<UsersResult>
    }
}
