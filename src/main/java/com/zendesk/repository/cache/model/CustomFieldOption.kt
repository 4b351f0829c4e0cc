/*
 * A custom field option, converted to and from JSON by CustomFieldOptionJsonAdapter.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFieldOption(
    val name: String,
    val value: String,
    val default: Boolean
)
