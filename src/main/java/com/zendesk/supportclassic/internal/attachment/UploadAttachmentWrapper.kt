/*
 * Holds the JSON envelope whose single upload key carries the upload result.
 */
package com.zendesk.supportclassic.internal.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.Upload

@JsonClass(generateAdapter = true)
data class UploadAttachmentWrapper(@Json(name = "upload") val upload: Upload)
