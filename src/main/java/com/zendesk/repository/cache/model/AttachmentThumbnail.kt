/*
 * Holds one thumbnail's content URL within an attachment.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentThumbnail(
    val contentUrl: String
)
