/*
 * Hands ViewModelProvider the single injected EditRequesterViewModel for any requested modelClass,
 * cast unchecked to T.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class EditRequesterViewModelFactory @Inject constructor(
        private val viewModel: EditRequesterViewModel
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
