/*
 * Wraps one required Boolean, suspended, that Moshi reads and writes via @JsonClass.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSubscription(
    val suspended: Boolean
)
