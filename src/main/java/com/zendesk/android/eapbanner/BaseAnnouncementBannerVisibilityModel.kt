/*
 * Decides whether an announcement banner shows by combining three flows: the caller's enabled
 * flag, a per-instance flag set on dismissal, and the dismiss count the store keeps under
 * stateKey. The banner is visible only when enabled, not yet dismissed by this instance, and the
 * count is below maxNumberOfDismissals. Dismissing writes the new count to the store first and
 * then sets the session flag, so the banner hides at once either way.
 */
package com.zendesk.android.eapbanner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class BaseAnnouncementBannerVisibilityModel(
    enabled: Flow<Boolean>,
    private val announcementBannerStore: AnnouncementBannerStore,
    private val stateKey: String,
    private val maxNumberOfDismissals: Int
) : AnnouncementBannerVisibilityModel {

    private val dismissedInThisSession = MutableStateFlow(false)

    override val visibility: Flow<AnnouncementBannerVisibility> = combine(
        enabled,
        dismissedInThisSession,
        announcementBannerStore.getDismissCount(stateKey)
    ) { trulyEnabled, dismissedInSession, dismissCount ->
        (trulyEnabled && !dismissedInSession && (dismissCount < maxNumberOfDismissals)).toBannerVisibility()
    }

    override suspend fun dismissOnce(): AnnouncementBannerVisibilityModel.DismissState {
        return dismiss {
            it + 1
        }
    }

    override suspend fun dismissForever() {
        // Int.MAX_VALUE is never below any Int limit, so the banner stays hidden across sessions.
        dismiss { Int.MAX_VALUE }
    }

    private suspend fun dismiss(updateCount: (Int) -> Int): AnnouncementBannerVisibilityModel.DismissState {
        val updatedVersion = announcementBannerStore.updateAndGetDismissCount(stateKey, updateCount)
        dismissedInThisSession.value = true

        // With a limit of 3, a stored count of 2 gives DismissedTemporally and 3 gives
        // DismissedForever.
        return if (updatedVersion < maxNumberOfDismissals) {
            AnnouncementBannerVisibilityModel.DismissState.DismissedTemporally
        } else {
            AnnouncementBannerVisibilityModel.DismissState.DismissedForever
        }
    }

    private fun Boolean.toBannerVisibility(): AnnouncementBannerVisibility {
        return if (this) {
            AnnouncementBannerVisibility.Visible
        } else {
            AnnouncementBannerVisibility.Hidden
        }
    }
}
