/*
 * A property row that inflates the status cell layout, adding a status bubble beside the base
 * label and value; callers fill the bubble through the two status setters.
 */
package com.zendesk.android.ticketdetails.properties.views

import android.content.Context
import android.util.AttributeSet
import com.zendesk.android.R
import com.zendesk.android.ext.lazyView
import com.zendesk.android.ui.widget.StatusBubble
import com.zendesk.api2.model.ticket.CustomTicketStatus

class StatusPropertyItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BasePropertyItem(context, attributeSet, defStyleAttr, defStyleRes) {

    private val statusBubble: StatusBubble by lazyView(R.id.ticket_properties_status_bubble)

    init {
        // Inflating here, during construction, supplies the child ids that this class and the base
        // class refer to, before any setter runs.
        inflate(context, R.layout.status_property_cell, this)
    }

    fun setStatus(status: String) = statusBubble.setStatus(status)

    fun setCustomTicketStatus(customTicketStatus: CustomTicketStatus) = statusBubble.setCustomTicketStatus(customTicketStatus)
}
