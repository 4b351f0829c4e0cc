/*
 * A property row that inflates the plain text cell layout and lets the base class fill its label,
 * value and error indicator.
 */
package com.zendesk.android.ticketdetails.properties.views

import android.content.Context
import android.util.AttributeSet
import com.zendesk.android.R

class BasicPropertyItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BasePropertyItem(context, attributeSet, defStyleAttr, defStyleRes) {

    init {
        inflate(context, R.layout.text_display_property_cell, this)
    }
}
