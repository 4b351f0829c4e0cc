/*
 * Picks the permission provider by Data subtype; for Data.Edit it obtains an
 * EditTicketPermissionsProvider from the injected Provider on each call and returns its result.
 */
package com.zendesk.ticketdetails.internal.model.permisssions

import com.zendesk.ticketdetails.internal.model.edit.Data
import com.zendesk.ticketdetails.internal.model.edit.EditTicketPermissionsProvider
import javax.inject.Inject
import javax.inject.Provider

internal class TicketPermissionsProviderFacade @Inject constructor(
    private val edit: Provider<EditTicketPermissionsProvider>
) : TicketPermissionsProvider<Data> {

    override fun getTicketPermissions(data: Data) = when (data) {
        is Data.Edit -> edit.get().getTicketPermissions(data)
    }
}
