/*
 * Holds the Segment write keys, the prefix for identify-marker storage keys and the marker builder
 * that SegmentAnalyticsProvider compares.
 */
package com.zendesk.android.analytics

import com.zendesk.api.model.AnalyticsIdentifyProperties

internal const val DEBUG_WRITE_KEY = "YOUR_SEGMENT_DEBUG_WRITE_KEY"
internal const val RELEASE_WRITE_KEY = "YOUR_SEGMENT_RELEASE_WRITE_KEY"

internal const val USER_IDENTIFY_KEY_PREFIX = "has_identified_user"

/**
 * Null ids become empty strings: user 5 with account 9 gives "5_9", and user 5 with no account
 * gives "5_".
 */
internal fun AnalyticsIdentifyProperties.getUserIdentifier(): String {
    val userId = userId?.toString() ?: ""
    val accountID = accountId?.toString() ?: ""
    return "${userId}_$accountID"
}
