/*
 * Moshi model for the apply-macro response body, holding the single required "result" object.
 */
package com.zendesk.supportclassic.internal.macros

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyMacroResultWrapper(
    @Json(name = "result")
    val result: ApplyMacroTicketWrapper
)
