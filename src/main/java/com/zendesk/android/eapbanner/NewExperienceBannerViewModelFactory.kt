/*
 * Returns the one injected banner view model for every requested class, with no check against
 * modelClass.
 */
package com.zendesk.android.eapbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class NewExperienceBannerViewModelFactory @Inject constructor(
    private val viewModel: NewExperienceBannerViewModel
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
