/*
 * Pairs the comment that results from applying a macro with an optional upload.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyMacroResult(
    @Json(name = "upload")
    val upload: Upload?,
    @Json(name = "comment")
    val macroComment: MacroComment
)
