package com.zendesk.android.eapbanner

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject

class AnnouncementBannerManager @Inject constructor() {

    /**
     * Replaces any content already set on the view with the banner.
     */
    fun setUpBanner(view: ComposeView) {
        view.setContent {
            AnnouncementBanner()
        }
    }
}
