/*
 * Holds a comment's attachments, text, type and rich-text flag, mapped to JSON by Moshi; all four
 * are required and non-null.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "attachments")
    val attachments: List<CommentAttachment>,
    @Json(name = "text")
    val text: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "useRichText")
    val useRichText: Boolean
)
