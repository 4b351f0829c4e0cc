/*
 * Describes one file attached to a comment, with its JSON keys; only thumbnailUrl may be null, and
 * CommentAttachmentJsonAdapter reads and writes it.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeNulls

@JsonClass(generateAdapter = true)
data class CommentAttachment(
    @Json(name = "contentType")
    val contentType: String,

    @Json(name = "contentUrl")
    val contentUrl: String,

    @Json(name = "thumbnailUrl")
    @SerializeNulls
    val thumbnailUrl: String?,

    @Json(name = "filename")
    val filename: String
)
