/*
 * Holds one comment as parsed from JSON. id, text, author and via may be null, while both
 * attachment lists must be present, though they may be empty; CommentEventJsonAdapter handles
 * conversion.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeNulls

@JsonClass(generateAdapter = true)
internal data class CommentEvent(
    @Json(name = "id")
    @SerializeNulls
    val id: Long?,

    @Json(name = "value")
    @SerializeNulls
    val value: String?,

    @Json(name = "author")
    @SerializeNulls
    val author: User?,

    @Json(name = "via")
    @SerializeNulls
    val via: Via?,

    @Json(name = "imageAttachments")
    val imageAttachments: List<CommentAttachment>,

    @Json(name = "nonImageAttachments")
    val nonImageAttachments: List<CommentAttachment>
)
