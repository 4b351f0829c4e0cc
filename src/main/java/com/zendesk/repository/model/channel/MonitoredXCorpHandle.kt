/*
 * Immutable pairing of a numeric id with a handle's screen name.
 */
package com.zendesk.repository.model.channel

data class MonitoredXCorpHandle(
    val id: Long,
    val screenName: String,
)
