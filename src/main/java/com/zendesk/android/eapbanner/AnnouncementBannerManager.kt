package com.zendesk.android.eapbanner

import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject

class AnnouncementBannerManager @Inject constructor() {

    // No announcement is wired to this manager (it has no state source), so the banner stays hidden.
    fun setUpBanner(view: ComposeView) {
        view.setContent {
            AnnouncementBanner(isVisible = false, onClose = {}) {}
        }
    }
}
