/*
 * Supplies TicketSettingsViewModel to viewModels by taking a new instance from the injected
 * Provider each time.
 */
package com.zendesk.android.settings.ticketsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class TicketSettingsViewModelFactory @Inject constructor(
    private val provider: Provider<TicketSettingsViewModel>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this factory is only valid when TicketSettingsViewModel is the
        // class requested.
        return provider.get() as T
    }
}
