/*
 * Ignores modelClass and returns provider.get() cast to T, so requesting any other ViewModel class
 * fails with ClassCastException where the result is used.
 */
package com.zendesk.android.user.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class EditUserProfileViewModelFactory @Inject constructor(private val provider: Provider<EditUserProfileViewModel>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider.get() as T
    }
}
