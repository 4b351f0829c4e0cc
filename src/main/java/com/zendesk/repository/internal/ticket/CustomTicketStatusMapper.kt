/*
 * Builds the public custom ticket status from the support-classic network model, copying its
 * fields and converting the status category. Allowed forms are not copied from the network status
 * but looked up by its id in the separately supplied form connections.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.CustomTicketStatus

internal object CustomTicketStatusMapper {

    fun map(customTicketStatus: com.zendesk.supportclassic.model.CustomTicketStatus, formConnections: FormsWithStatusesConnections) =
        CustomTicketStatus(
            id = customTicketStatus.id,
            statusCategory = customTicketStatus.statusCategory.toNetworkingModel(),
            endUserLabel = customTicketStatus.endUserLabel,
            agentLabel = customTicketStatus.agentLabel,
            description = customTicketStatus.description,
            active = customTicketStatus.active,
            default = customTicketStatus.default,
            allowedForms = formConnections.getAllowedForms(customTicketStatus.id)
        )
}
