/*
 * Moshi model for the "result" object, wrapping the applied ticket as a required ApplyMacroResult.
 */
package com.zendesk.supportclassic.internal.macros

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.model.ApplyMacroResult

@JsonClass(generateAdapter = true)
data class ApplyMacroTicketWrapper(
    @Json(name = "ticket")
    val ticket: ApplyMacroResult
)
