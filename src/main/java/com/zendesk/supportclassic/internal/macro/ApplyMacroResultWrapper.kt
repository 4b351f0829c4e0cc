/*
 * Holds the "result" object of a macro apply response, which wraps the ticket wrapper.
 */
package com.zendesk.supportclassic.internal.macro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyMacroResultWrapper(
    @Json(name = "result") val result: ApplyMacroTicketWrapper
)
