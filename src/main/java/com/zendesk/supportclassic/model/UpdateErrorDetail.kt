/*
 * Holds one ticket field id read from the JSON key "ticket_field_id".
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateErrorDetail(@Json(name = "ticket_field_id")
                             val fieldId: Long)
