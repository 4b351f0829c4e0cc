/*
 * Identity data with optional user and account ids plus key/value traits.
 */
package com.zendesk.analytics

data class AnalyticsTrackingProperties(val userId: String?, val accountId: String?, val traits: List<AnalyticsTrackingProperties.Trait>) {
    data class Trait(val key: String, val value: Any?)
}
