/*
 * Lets ViewModelProvider build the chat connection status view model from an injected provider;
 * modelClass is ignored, so every request returns that view model type.
 */
package com.zendesk.android.ticketlist.connectionstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ChatConnectionStatusViewModelFactory @Inject constructor(
    private val provider: Provider<ChatConnectionStatusViewModel>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider.get() as T
    }
}
