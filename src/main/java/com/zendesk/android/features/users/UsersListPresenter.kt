/*
 * Drives the paged users list: pages are loaded through the repository on an IO thread, and the
 * results and paging state are stored in the data holder. The view is updated only by observing
 * the holder's data with the lifecycle owner. setupRepository must be called before loadData,
 * moreData or refreshData, or the lateinit repository throws. Subscriptions are added to the
 * holder's own subscription set.
 */
package com.zendesk.android.features.users

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zendesk.api2.model.user.User
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class UsersListPresenter(
    private val owner: LifecycleOwner,
    private val view: UsersListContract.View,
    private val dataHolder: UsersDataHolder,
    private val router: UsersListContract.Router
) : UsersListContract.Presenter {

    private lateinit var repository: UsersListContract.Repository

    override fun setupRepository(repository: UsersListContract.Repository) {
        this.repository = repository
    }

    /**
     * When the holder already has users, for example after recreation, it only re-observes, so the
     * cached list is shown without a new request.
     */
    override fun loadData() {
        val users = dataHolder.data.value
        if (users != null) {
            makeOwnerDataAware()
        } else {
            fetchData()
            makeOwnerDataAware()
        }
    }

    private fun makeOwnerDataAware() {
        dataHolder.data.observe(owner, Observer { handleUsersData(it) })
    }

    private fun fetchData() {
        view.showLoading()
        execute(dataHolder.state)
    }

    /**
     * Requests the next page from a copy, so the holder's state moves only once handleResult runs;
     * after page 2 with hasMore true, page 3 is loaded.
     */
    override fun moreData() {
        if (dataHolder.state.hasMore) {
            execute(dataHolder.state.copy(page = dataHolder.state.page + 1))
        }
    }

    /**
     * A fresh default state asks for page 1, so the result replaces the list and the view is
     * cleared.
     */
    override fun refreshData() {
        execute(UsersListState())
    }

    private fun execute(state: UsersListState) {
        dataHolder.subscriptions.add(
            repository
                .loadUsers(state.page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleResult(it) },
                    { handleError() }
                )
        )
    }

    /**
     * Page 1 replaces the list; later pages are appended to a copy, so 20 held users plus 20 new
     * emit a 40-item list. If no list is held yet, the later page is dropped.
     */
    private fun handleResult(result: UsersResult) {
        dataHolder.state.page = result.page
        dataHolder.state.hasMore = result.hasMore
        if (result.page == 1) {
            dataHolder.data(result.data)
        } else {
            dataHolder.data.value?.toMutableList()?.apply {
                addAll(result.data)
                dataHolder.data(this)
            }
        }
    }

    /**
     * Paging state is left unchanged, so a retry asks for the same page.
     */
    private fun handleError() {
        view.showDataContainer()
        view.showError()
        view.dismissPullToRefresh()
        view.hideLoading()
    }

    /**
     * Null values are ignored; the whole accumulated list is passed on each time, and page 1
     * clears the view first.
     */
    private fun handleUsersData(users: List<User>?) {
        if (users != null) {
            view.showDataContainer()
            if (dataHolder.state.page == 1) {
                view.clearData()
            }
            view.updateData(users, dataHolder.state.hasMore)
            view.dismissPullToRefresh()
            view.hideLoading()
        }
    }

    override fun handleSelectedUser(user: User) {
        router.openUserProfile(user)
    }
}
