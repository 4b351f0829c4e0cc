/*
 * Holds one macro action: a field name and its list of values.
 */
package com.zendesk.supportclassic.model

data class MacroAction constructor(val field: String, val values: List<String>)
