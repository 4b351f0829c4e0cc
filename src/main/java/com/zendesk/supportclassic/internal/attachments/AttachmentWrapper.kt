/*
 * Holds the one attachment object that the attachment endpoint nests under the "attachment" JSON
 * key.
 */
package com.zendesk.supportclassic.internal.attachments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.Attachment

@JsonClass(generateAdapter = true)
internal data class AttachmentWrapper(
    @Json(name = "attachment")
    val attachment: Attachment
)
