/*
 * Holds the "ticket" object inside a macro apply result, typed as ApplyMacroResult.
 */
package com.zendesk.supportclassic.internal.macro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.ApplyMacroResult

@JsonClass(generateAdapter = true)
data class ApplyMacroTicketWrapper(
    @Json(name = "ticket") val ticket: ApplyMacroResult
)
