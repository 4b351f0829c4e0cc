/*
 * Holds one attachment's metadata read from snake_case JSON keys: its ID, file name, content URL,
 * byte size and thumbnails, plus a content type and malware scan fields whose Kotlin types allow
 * null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    @Json(name = "id")
    val id: Long,
    @Json(name = "file_name")
    val fileName: String,
    @Json(name = "content_url")
    val contentUrl: String,
    @Json(name = "content_type")
    val contentType: String?,
    @Json(name = "size")
    val size: Long,
    @Json(name = "thumbnails")
    val thumbnails: List<AttachmentThumbnail>,
    @Json(name = "malware_access_override")
    val malwareAccessOverride: Boolean?,
    @Json(name = "malware_scan_result")
    val malwareScanResult: String?
)
