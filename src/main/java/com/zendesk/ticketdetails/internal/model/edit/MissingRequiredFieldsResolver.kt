/*
 * Reports which required dynamic fields are visible but still empty, and does so only when the
 * ticket's current status falls in the solved category. Any other status gives an empty set.
 * Visibility is decided from the original fields, the current fields and the account config
 * together.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.statusCategory
import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityResolver

import javax.inject.Inject

/** Responsible for returning the set of visible required fields that are missing when the ticket is being set to a Solved state */
internal class MissingRequiredFieldsResolver @Inject constructor(
    private val fieldVisibilityResolver: FieldVisibilityResolver,
) {
    fun getMissingRequiredFields(internalState: TicketInternalState): Set<Long> {
        val currentStatus = getCurrentStatus(internalState)
        if (currentStatus != TicketStatusCategory.SOLVED) return emptySet()

        return fieldVisibilityResolver.getVisibleFields(
            internalState.originalFields,
            internalState.currentFields,
            internalState.accountConfig
        ).entries.mapNotNull { (key, value) ->
            when (key) {
                is FieldIdentifier.Dynamic -> {
                    val id = key.id
                    // A field counts as missing when its id is in the required set and its visible
                    // value is null. Non-dynamic identifiers are never reported.
                    if ((internalState.requiredFields.contains(id) && value == null)) {
                        id
                    } else null
                }
                else -> null
            }
        }.toSet()
    }

    /**
     * Reads the first dynamic status entry in the current fields. It throws if that entry is
     * absent, has a null value, or is not a status value.
     */
    private fun getCurrentStatus(internalState: TicketInternalState) =
        (internalState.currentFields.toList()
            .firstOrNull { (key, _) -> key is FieldIdentifier.Dynamic.Status }!!
            .second!! as FieldValue.StatusValue).statusCategory
}
