/*
 * The two states the announcement banner can show: Visible or Hidden.
 */
package com.zendesk.android.eapbanner

enum class AnnouncementBannerVisibility {
    Visible,
    Hidden,
}
