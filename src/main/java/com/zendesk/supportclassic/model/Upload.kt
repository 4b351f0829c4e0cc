/*
 * Holds an upload's token and its attachments, read from and written to the JSON keys token and
 * attachments.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Upload(@Json(name = "token") val token: String, @Json(name = "attachments") val attachments: List<Attachment>)
