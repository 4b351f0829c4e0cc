/*
 * A ViewModel holding the profile's data and Rx subscriptions. It stays alive across activity
 * recreation and releases subscriptions once the ViewModel is cleared.
 */
package com.zendesk.android.features.orgprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendesk.api2.model.organization.OrganizationRelatedInformation.OrganizationRelated
import rx.subscriptions.CompositeSubscription

class OrganizationProfileDataHolder : ViewModel() {
    /**
     * lateinit: reading it before assignment throws.
     */
    lateinit var data: OrganizationData
    var relatedData = MutableLiveData<OrganizationRelated>()
    var subscriptions = CompositeSubscription()

    fun relatedData(newRelatedData: OrganizationRelated) {
        // Setting value requires the main thread; calls from elsewhere need postValue instead.
        relatedData.value = newRelatedData
    }

    override fun onCleared() {
        // clear unsubscribes everything added so far but keeps the composite usable, unlike
        // unsubscribe.
        subscriptions.clear()
    }

}
