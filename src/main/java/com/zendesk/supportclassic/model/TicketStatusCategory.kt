/*
 * Maps six ticket status categories to their API strings.
 */
package com.zendesk.supportclassic.model

enum class TicketStatusCategory(
    internal val apiString: String
) {
    NEW("new"),
    OPEN("open"),
    PENDING("pending"),
    HOLD("hold"),
    SOLVED("solved"),
    CLOSED("closed")
    ;

    companion object {
        /**
         * Case-sensitive linear search; an unmatched string throws rather than returning null.
         */
        fun fromApiString(apiString: String) =
            values().find { it.apiString == apiString }
                ?: throw IllegalArgumentException("TicketStatus for value $apiString not found")
    }
}
