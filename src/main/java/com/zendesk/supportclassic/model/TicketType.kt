/*
 * Maps each ticket type to its lowercase API string and back.
 */
package com.zendesk.supportclassic.model

enum class TicketType(
    internal val apiString: String
) {
    PROBLEM("problem"),
    INCIDENT("incident"),
    QUESTION("question"),
    TASK("task");

    companion object {
        /**
         * Needs an exact, case-sensitive match, so "Task" throws IllegalArgumentException.
         */
        fun fromApiString(apiString: String): TicketType = requireNotNull(TicketType.values().firstOrNull { it.apiString == apiString }) {
            "TicketType for value: $apiString not found"
        }
    }
}
