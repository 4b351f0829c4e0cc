package com.zendesk.android.norauto

/**
 * The proactive message page to load and the headers that authenticate the agent to it.
 */
data class UrlData(
    val url: String,
    val headers: Map<String, String>,
)
