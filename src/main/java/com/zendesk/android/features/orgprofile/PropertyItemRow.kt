/*
 * One labelled profile row; an empty value is displayed as a dash.
 */
package com.zendesk.android.features.orgprofile

data class PropertyItemRow(
    val label: String,
    val value: String,
    val type: PropertyItemRowType
) {
    val displayValue: String = if (value.isEmpty()) "-" else value
}
