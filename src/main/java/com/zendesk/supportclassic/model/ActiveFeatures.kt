/*
 * Holds three feature flags read from the keys ticket_tagging, voice and ticket_forms, each false
 * when absent.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveFeatures(
    @Json(name = "ticket_tagging")
    val ticketTagging: Boolean = false,
    @Json(name = "voice")
    val voice: Boolean = false,
    @Json(name = "ticket_forms")
    val ticketForms: Boolean = false
)
