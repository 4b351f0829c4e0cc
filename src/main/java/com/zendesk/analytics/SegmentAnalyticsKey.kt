/*
 * Holds the Segment write key used to build the client.
 */
package com.zendesk.analytics

data class SegmentAnalyticsKey(val writeKey: String)
