package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Connection between custom statuses and ticket forms
 * This entity links specific custom statuses to ticket forms.
 */
@JsonClass(generateAdapter = true)
data class FormCustomStatusConnection(
    /** Unique identifier for this connection record */
    @Json(name = "id") val id: String,

    /** ID of the custom status */
    @Json(name = "custom_status_id") val customStatusId: Long,

    /** ID of the ticket form */
    @Json(name = "ticket_form_id") val ticketFormId: Long,

    /** Timestamp when this connection was created */
    @Json(name = "created_at") val createdAt: String,

    /** Timestamp when this connection was last updated */
    @Json(name = "updated_at") val updatedAt: String,
)
