/*
 * Resolves a status's allowed forms: FormsDisabled means all forms, while a status absent from the
 * map gets WithIds with an empty set.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.CustomTicketStatus.AllowedForms

internal fun FormsWithStatusesConnections.getAllowedForms(statusId: Long) =
    when (this) {
        is FormsWithStatusesConnections.Connections -> AllowedForms.WithIds(this.connections.getOrDefault(statusId, emptySet()))
        FormsWithStatusesConnections.FormsDisabled -> AllowedForms.AllForms
    }
