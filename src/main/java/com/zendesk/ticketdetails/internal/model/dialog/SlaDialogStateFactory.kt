/*
 * Builds the SLA dialog state by converting the SLA value in the ticket's current fields into
 * display-ready SlaState entries through toSlaStates.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asSlas
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.properties.SlaState

import javax.inject.Inject

internal class SlaDialogStateFactory @Inject constructor() {

    @Suppress("DontUseGetter")
    fun create(
        internalState: TicketInternalState
    ): PropertyEditDialogState = PropertyEditDialogState.Sla(
        slas = internalState.getSlaStates(),
    )

    @Suppress("UnsafeCallOnNullableType")
    private fun TicketInternalState.getSlaStates(): List<SlaState> {
        // The !! throws NullPointerException when the fields have no Sla entry or it maps to null,
        // so create needs an SLA value to be present.
        return currentFields[FieldIdentifier.Static.Sla]!!.asSlas().toSlaStates()
    }
}
