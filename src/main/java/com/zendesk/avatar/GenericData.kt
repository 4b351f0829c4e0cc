/*
 * Pairs the text shown in a generic avatar with its style.
 */
package com.zendesk.avatar

data class GenericData(val display: String, val style: Style) {
    enum class Style {
        FILLED, OUTLINED
    }
}
