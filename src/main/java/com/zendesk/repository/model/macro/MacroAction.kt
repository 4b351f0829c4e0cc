/*
 * Pairs a field name with a list of string values.
 */
package com.zendesk.repository.model.macro

data class MacroAction (
    val field: String,
    val values: List<String>
)
