package com.zendesk.android.features.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendesk.api2.model.user.User
import rx.subscriptions.CompositeSubscription

/**
 * A [ViewModel] that holds the loaded users, the current [UsersListState] and the active subscriptions.
 *
 */
class UsersDataHolder : ViewModel() {
    var data: MutableLiveData<List<User>> = MutableLiveData()
    var state = UsersListState()
    var subscriptions = CompositeSubscription()

    /**
     * This assigns value directly, so it must be called on the main thread.
     */
    fun data(
        newData: List<User>,
    ) {
        data.value = newData
    }

    /**
     * clear() unsubscribes everything but leaves the composite usable for new subscriptions.
     */
    override fun onCleared() {
        subscriptions.clear() // ensure to clear all subscriptions
    }
}
