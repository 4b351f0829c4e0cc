/*
 * Keeps the settings screen's talk agent state, channel, contact and edit flag in a ViewModel so
 * they outlive configuration changes. Its Rx subscriptions are cleared when the ViewModel is
 * cleared.
 */
package com.zendesk.android.settings.settings

import androidx.lifecycle.ViewModel
import com.zendesk.api2.model.talk.TalkAgentState
import rx.subscriptions.CompositeSubscription

class SettingsDataHolder : ViewModel() {
    var state: TalkAgentState? = null
    var channel: String? = null
    var contact: String? = null
    var canEditTalkAgentState: Boolean = false

    fun withState(newState: TalkAgentState?) {
        this.state = newState
    }

    fun withChannel(newChannel: String?) {
        this.channel = newChannel
    }

    fun withContact(newContact: String?) {
        this.contact = newContact
    }

    val subscriptions = CompositeSubscription()

    override fun onCleared() {
        // Unsubscribes every added subscription so none outlives the screen.
        subscriptions.clear()
        super.onCleared()
    }
}
