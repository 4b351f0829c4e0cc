/*
 * Supplies Android's ViewModelProvider with a single injected StatusAvatarViewModel.
 */
package com.zendesk.android.avatars.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class StatusAvatarViewModelFactory @Inject constructor(
    private val viewModel: StatusAvatarViewModel,
) : ViewModelProvider.Factory {

    /**
     * Every call returns that same injected instance, whatever class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
