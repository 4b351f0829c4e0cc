/*
 * Contract for rows that show a label, a value and error state.
 */
package com.zendesk.android.ticketdetails.properties.views

interface PropertyItem {

    fun setPropertyData(propertyItemData: PropertyItemData)
}
