/*
 * Copies the id and name of a public ticket custom status into the internal Ticket.CustomStatus.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.Ticket

internal object CustomStatusMapper {
    fun map(customStatus: com.zendesk.appextension.model.Ticket.CustomStatus): Ticket.CustomStatus {
        return Ticket.CustomStatus(customStatus.id, customStatus.name)
    }
}
