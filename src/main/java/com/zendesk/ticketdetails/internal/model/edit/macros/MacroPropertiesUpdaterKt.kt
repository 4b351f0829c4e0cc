/*
 * Converts macro status options into the FieldValue status forms that the ticket fields hold. A
 * fixed status option becomes a Category value, and a custom status option is copied field by
 * field into a CustomTicketStatus wrapped as Custom. The allowed-forms set becomes either an
 * all-forms marker or a restriction to specific form ids.
 */
@file:JvmName("MacroPropertiesUpdaterKt")

package com.zendesk.ticketdetails.internal.model.edit.macros

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.macro.MacroCustomStatusOption
import com.zendesk.conversations.model.macro.MacroStatusCategoryOption

/**
 * A one-to-one enum mapping. The when has no else branch, so adding a new option breaks
 * compilation until it is mapped here.
 */
internal fun MacroStatusCategoryOption.toTicketStatusCategory(): FieldValue.StatusValue =
    FieldValue.StatusValue.Category(
        when (this) {
            MacroStatusCategoryOption.OPEN -> TicketStatusCategory.OPEN
            MacroStatusCategoryOption.PENDING -> TicketStatusCategory.PENDING
            MacroStatusCategoryOption.HOLD -> TicketStatusCategory.HOLD
            MacroStatusCategoryOption.SOLVED -> TicketStatusCategory.SOLVED
        }
    )

internal fun MacroCustomStatusOption.toCustomTicketStatus(): FieldValue.StatusValue.Custom =
    FieldValue.StatusValue.Custom(
        CustomTicketStatus(
            id = id,
            statusCategory = statusCategory,
            agentLabel = agentLabel,
            endUserLabel = endUserLabel,
            description = description,
            active = active,
            default = default,
            allowedForms = allowedFormsIds.toAllowedForms()
        )
    )

/**
 * Null means the status is allowed on every form. A non-null set, even an empty one, restricts the
 * status to exactly those form ids.
 */
private fun Set<Long>?.toAllowedForms(): CustomTicketStatus.AllowedForms =
    if (this == null) {
        CustomTicketStatus.AllowedForms.AllForms
    } else {
        CustomTicketStatus.AllowedForms.WithIds(ids = this)
    }
