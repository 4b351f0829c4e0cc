/*
 * Holds the JSON envelope whose single attachment key carries the fetched attachment.
 */
package com.zendesk.supportclassic.internal.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.Attachment

@JsonClass(generateAdapter = true)
data class AttachmentWrapper(@Json(name = "attachment") val attachment: Attachment)
