/*
 * Copies one custom ticket status field by field between the public and cache models. The status
 * category goes through its own conversion, and allowed forms become, or come back from, a
 * nullable set of form ids.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.CustomTicketStatus.AllowedForms

internal fun CustomTicketStatus.toCacheModel() = com.zendesk.repository.cache.model.CustomTicketStatus(
    id = this.id,
    statusCategory = this.statusCategory.toCacheModel(),
    agentLabel = this.agentLabel,
    endUserLabel = this.endUserLabel,
    description = this.description,
    active = this.active,
    default = this.default,
    allowedForms = this.allowedForms.toCacheModel()
)

// A null set stands for "all forms allowed" in the cache model
private fun CustomTicketStatus.AllowedForms.toCacheModel(): Set<Long>? =
    when (this) {
        AllowedForms.AllForms -> null
        is AllowedForms.WithIds -> this.ids
    }

internal fun com.zendesk.repository.cache.model.CustomTicketStatus.toPublicModel() = CustomTicketStatus(
    id = this.id,
    statusCategory = this.statusCategory.toPublicModel(),
    agentLabel = this.agentLabel,
    endUserLabel = this.endUserLabel,
    description = this.description,
    active = this.active,
    default = this.default,
    allowedForms = this.allowedForms.toAllowedFormsPublicModel()
)

/**
 * Inverse of the cache encoding: null gives AllForms, while any set, even an empty one, gives
 * WithIds. So an empty set round-trips as "no forms" rather than "all forms".
 */
private fun Set<Long>?.toAllowedFormsPublicModel(): AllowedForms = if (this == null) {
    AllowedForms.AllForms
} else {
    AllowedForms.WithIds(this)
}
