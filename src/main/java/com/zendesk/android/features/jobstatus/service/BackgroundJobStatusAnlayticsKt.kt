/*
 * Reports the outcome of a batch of background jobs as one analytics event, with the success and
 * failure counts sent as string properties.
 */
package com.zendesk.android.features.jobstatus.service

import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent

internal fun Analytics.sendJobResultAnalyticsEvent(successCount: Int, failedCount: Int) {
    trackEvent(
        AnalyticsEvent(
            name = "Support_Android_Job_Result",
            properties = listOf(
                AnalyticsEvent.Property("background_job_success_count", successCount.toString()),
                AnalyticsEvent.Property("background_job_failed_count", failedCount.toString()),
            )
        )
    )
}
