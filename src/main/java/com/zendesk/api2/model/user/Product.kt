/*
 * Products keyed by lowercase code strings and resolved from a code through findByCode.
 */
package com.zendesk.api2.model.user

enum class Product(private val code: String) {
    SUPPORT("support"), TALK("talk");

    companion object {
        /**
         * The match is exact and case-sensitive, so "Support" returns null.
         */
        fun findByCode(code: String): Product? {
            for (product in values()) {
                if (product.code == code) {
                    return product
                }
            }
            return null
        }
    }
}
