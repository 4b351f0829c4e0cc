/*
 * A ViewModelProvider factory that ignores the requested class and returns whatever the injected
 * Provider gives, cast unchecked to T.
 */
package com.zendesk.android.ticketlist.sortheader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class HomeSortHandleViewModelFactory @Inject constructor(
    private val provider: Provider<HomeSortHandleViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
