/*
 * User roles keyed by code strings, and lookup compares each code exactly.
 */
package com.zendesk.api2.model.user

enum class UserRole(private val code: String) {
    ADMIN("admin"), AGENT("agent"), LEAD("lead");

    companion object {
        /**
         * Unmatched codes such as "owner" or "Admin" return null instead of throwing.
         */
        fun findByCode(code: String): UserRole? {
            for (userRole in values()) {
                if (userRole.code == code) {
                    return userRole
                }
            }
            return null
        }
    }
}
