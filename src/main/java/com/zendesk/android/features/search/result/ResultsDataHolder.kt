/*
 * ViewModel that keeps one results screen's data, search state, Rx subscriptions and result type
 * across configuration changes; its subscriptions are dropped when the ViewModel is cleared.
 */
package com.zendesk.android.features.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendesk.api2.model.search.SearchResultType
import rx.subscriptions.CompositeSubscription

class ResultsDataHolder : ViewModel() {
    var data: MutableLiveData<SearchData> = MutableLiveData()
    var state: SearchState = SearchState()
    var subscriptions: CompositeSubscription = CompositeSubscription()
    /**
     * Lateinit: reading it before it is assigned throws.
     */
    lateinit var resultType: SearchResultType

    fun data(newData: SearchData) {
        data.value = newData
    }

    override fun onCleared() {
        // clear() unsubscribes every held subscription, but the composite can still accept new
        // ones.
        subscriptions.clear()
    }
}
