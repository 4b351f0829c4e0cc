/*
 * Flattens allowed-forms choices into an optional set of form ids.
 */
@file:JvmName("MacroCustomStatusOptionMapperKt")

package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus

import com.zendesk.conversations.model.CustomTicketStatus

internal fun CustomTicketStatus.AllowedForms.getAllowedFormsIds(): Set<Long>? {
    return when (this) {
        // AllForms gives null, and WithIds gives its own id set.
        CustomTicketStatus.AllowedForms.AllForms -> null
        is CustomTicketStatus.AllowedForms.WithIds -> ids
    }
}
