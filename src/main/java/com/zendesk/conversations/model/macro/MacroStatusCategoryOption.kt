/*
 * Maps four macro status categories to lowercase string codes, with a lookup by code.
 */
package com.zendesk.conversations.model.macro

enum class MacroStatusCategoryOption(val code: String) {
    OPEN("open"),
    PENDING("pending"),
    HOLD("hold"),
    SOLVED("solved"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so "Open" or any unknown code returns null.
         */
        fun findByCode(code: String) = MacroStatusCategoryOption.values().find { it.code == code }
    }
}
