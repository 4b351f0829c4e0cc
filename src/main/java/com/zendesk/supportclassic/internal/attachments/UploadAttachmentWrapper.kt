/*
 * Holds the upload object that the uploads endpoint nests under the "upload" JSON key.
 */
package com.zendesk.supportclassic.internal.attachments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.Upload

@JsonClass(generateAdapter = true)
internal data class UploadAttachmentWrapper (
    @Json(name = "upload")
    val upload: Upload
)
