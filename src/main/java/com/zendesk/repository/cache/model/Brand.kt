/*
 * Holds one cached brand with its flags, an optional logo attachment and ticket form IDs, mapped
 * by Moshi.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand(
    val id: Long,
    val name: String,
    val brandUrl: String,
    val subdomain: String,
    val hasHelpCenter: Boolean,
    val active: Boolean,
    val default: Boolean,
    val logo: Attachment?,
    val ticketFormIds: List<Long>
)
