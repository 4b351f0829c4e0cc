/*
 * Holds one cached attachment record for Moshi, with only contentType nullable and a list of
 * thumbnail entries.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    val id: Long,
    val fileName: String,
    val contentResource: String,
    val contentType: String?,
    val size: Long,
    val thumbnails: List<AttachmentThumbnail>,
    val malwareAccessOverride: Boolean,
    val malwareScanResult: String
)
