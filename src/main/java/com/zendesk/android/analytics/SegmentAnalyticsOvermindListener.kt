/*
 * Calls analytics.reset when a session ends, clearing the analytics identity. Session start does
 * nothing.
 */
package com.zendesk.android.analytics

import com.zendesk.analytics.Analytics
import com.zendesk.android.overmind.OvermindListener
import javax.inject.Inject

class SegmentAnalyticsOvermindListener @Inject constructor(
    private val analytics: Analytics
) : OvermindListener {

    override suspend fun onSessionStarted() = Unit

    override suspend fun onSessionEnded() {
        analytics.reset()
    }
}
