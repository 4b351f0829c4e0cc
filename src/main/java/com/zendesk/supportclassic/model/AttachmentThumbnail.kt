/*
 * Holds one thumbnail's URL, read from and written to the content_url key.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentThumbnail(
    @Json(name = "content_url")
    val contentUrl: String,
)
