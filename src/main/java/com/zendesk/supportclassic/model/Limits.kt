/*
 * Holds an optional attachment size from the JSON key attachment_size, which is null when absent.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Limits(
    @Json(name = "attachment_size")
    val attachmentSize: Long? = null
)
