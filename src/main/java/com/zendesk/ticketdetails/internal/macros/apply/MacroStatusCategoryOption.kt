/*
 * Maps lowercase status codes to constants; findByCode compares exactly, so "Open" or any unknown
 * code returns null.
 */
package com.zendesk.ticketdetails.internal.macros.apply

internal enum class MacroStatusCategoryOption(val code: String) {
    OPEN("open"),
    PENDING("pending"),
    HOLD("hold"),
    SOLVED("solved");

    companion object {
        fun findByCode(code: String) = values().firstOrNull { it.code == code }
    }
}
