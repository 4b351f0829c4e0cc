package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeMapNullValues

/**
 * Values to patch a ticket.
 */
@JsonClass(generateAdapter = true)
data class TicketPatch(
    @SerializeMapNullValues
    @Json(name = "ticket")
    @Suppress("MemberNameEqualsClassName")
    internal val ticket: Map<String, Any?>
) {
    companion object {
        /**
         * Returns a [TicketPatchBuilder] for creating ticket property patches.
         */
        fun builder(): TicketPatchBuilder {
            // Each call returns a fresh builder, so separately built patches never share state.
            return TicketPatchBuilder()
        }
    }
}
