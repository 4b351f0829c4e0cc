/*
 * Gives ViewModelProvider a new injected NorautoProactiveMessageViewModel for any requested class.
 * The unchecked cast only holds when callers ask for that type.
 */
package com.zendesk.android.norauto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class NorautoProactiveMessageViewModelFactory @Inject constructor(
    private val provider: Provider<NorautoProactiveMessageViewModel>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider.get() as T
    }
}
