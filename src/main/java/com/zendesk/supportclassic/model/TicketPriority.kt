/*
 * Maps ticket priorities to the lowercase strings used by the API.
 */
package com.zendesk.supportclassic.model

enum class TicketPriority(internal val apiString: String) {
    URGENT("urgent"),
    HIGH("high"),
    NORMAL("normal"),
    LOW("low");

    companion object {
        fun fromApiString(apiString: String): TicketPriority {
            val priority = values()
                .firstOrNull {
                    it.apiString == apiString
                }

            // Matching is exact and case-sensitive: "high" gives HIGH, while "High" throws
            // IllegalArgumentException.
            return priority ?: throw IllegalArgumentException("TicketPriority for value $apiString not found")
        }
    }
}
