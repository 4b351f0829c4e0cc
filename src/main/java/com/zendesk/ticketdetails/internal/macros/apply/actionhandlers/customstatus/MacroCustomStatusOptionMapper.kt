/*
 * Copies a CustomTicketStatus field by field into a MacroCustomStatusOption. The allowed forms are
 * flattened into a nullable id set by the helper in MacroCustomStatusOptionMapperKt.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.macro.MacroCustomStatusOption
import javax.inject.Inject

internal class MacroCustomStatusOptionMapper @Inject constructor() {
    /**
     * Each field is copied unchanged except allowedForms, which becomes allowedFormsIds.
     */
    fun toMacroCustomStatusOption(status: CustomTicketStatus): MacroCustomStatusOption {
        return MacroCustomStatusOption(
            id = status.id,
            statusCategory = status.statusCategory,
            agentLabel = status.agentLabel,
            endUserLabel = status.endUserLabel,
            description = status.description,
            active = status.active,
            default = status.default,
            allowedFormsIds = status.allowedForms.getAllowedFormsIds()
        )
    }
}
