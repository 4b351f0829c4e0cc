package com.zendesk.android.eapbanner

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zendesk.apptheme.theme.SupportTheme
import javax.inject.Inject
import javax.inject.Provider

class AnnouncementBannerManager @Inject constructor(
    private val viewModelProvider: Provider<NewExperienceBannerViewModel>,
) {

    fun setUpBanner(view: ComposeView) {
        view.setContent {
            SupportTheme {
                val viewModel: NewExperienceBannerViewModel = viewModel { viewModelProvider.get() }
                val state by viewModel.viewState.collectAsState()
                NewExperienceBanner(state, viewModel::onViewAction)
            }
        }
    }
}
