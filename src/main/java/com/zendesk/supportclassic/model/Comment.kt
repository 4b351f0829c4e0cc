package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only "public" and "uploads" are required. The other fields may be null or missing in the JSON.
 */
@JsonClass(generateAdapter = true)
data class Comment(
    /**
     * The plain text body of the comment.
     */
    @Json(name = "body") val body: String?,
    /**
     * The HTML body of the comment.
     */
    @Json(name = "html_body") val htmlBody: String?,

    /**
     * True if this is a public comment.
     */
    @Json(name = "public") val `public`: Boolean,
    @Json(name = "channel_back") val channelBack: String?,
    /**
     * The uploads attached to the comment.
     */
    @Json(name = "uploads") val uploads: List<String>,
    @Json(name = "channel_source_id") val channelSourceId: String?
)
