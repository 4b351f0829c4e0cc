/*
 * Provides the lookups ApplyCustomStatusHandler chains: parsing the status id from a macro and
 * finding that status among the provider's list.
 */
@file:JvmName("ApplyCustomStatusHandlerKt")

package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.ticketdetails.internal.data.providers.CustomTicketStatusesProvider
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro

internal suspend fun CustomTicketStatusesProvider.tryGetMacroCustomStatusOption(customStatusId: Long): CustomTicketStatus? {
    // Fetches the whole status list on every call and returns the first entry whose id matches, or
    // null.
    return getCustomTicketStatuses().find { it.id == customStatusId }
}

internal fun ParsedMacro.SupportedMacro.tryFindCustomStatusActionId(): Long? {
    // first throws if the macro has no custom-status action. A value of "42" yields 42, while
    // "abc" or no value yields null.
    return actions
        .first { it.identifier == MacroActionIdentifier.StaticMacroActionIdentifier.CustomStatusIdentifier }
        .values.firstOrNull()?.toLongOrNull()
}
