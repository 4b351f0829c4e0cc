/*
 * Computes a ticket's edit permissions from a data object of type D.
 */
package com.zendesk.ticketdetails.internal.model.permisssions

import com.zendesk.ticketdetails.internal.model.edit.Data

internal interface TicketPermissionsProvider<D: Data> {
    fun getTicketPermissions(data: D): TicketEditPermissions
}
