/*
 * Holds three required feature flags read from and written to JSON.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveFeatures (
    val ticketTagging: Boolean,
    val voice: Boolean,
    val ticketForms: Boolean
)
