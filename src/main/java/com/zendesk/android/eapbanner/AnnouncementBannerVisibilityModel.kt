/*
 * Contract for banner visibility: a visibility flow, and dismiss calls where dismissOnce reports
 * whether that dismissal was temporary or permanent.
 */
package com.zendesk.android.eapbanner

import kotlinx.coroutines.flow.Flow

interface AnnouncementBannerVisibilityModel {
    sealed class DismissState {
        object DismissedForever : DismissState()
        object DismissedTemporally : DismissState()
    }

    suspend fun dismissOnce(): DismissState

    suspend fun dismissForever()

    val visibility: Flow<AnnouncementBannerVisibility>
}
