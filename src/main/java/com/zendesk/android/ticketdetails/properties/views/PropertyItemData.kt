/*
 * Values for one property row: two texts and three separate error flags.
 */
package com.zendesk.android.ticketdetails.properties.views

data class PropertyItemData(
    val labelText: String,
    val showLabelError: Boolean,
    val valueText: String,
    val showValueError: Boolean,
    val showPropertyError: Boolean
)
