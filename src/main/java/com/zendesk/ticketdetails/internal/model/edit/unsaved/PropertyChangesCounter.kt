/*
 * Counts how many ticket fields differ between their original and current values. Only fields the
 * visibility resolver reports as visible for the account are considered, and the status field can
 * be left out.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityResolver
import javax.inject.Inject

internal class PropertyChangesCounter @Inject constructor(
    private val fieldVisibilityResolver: FieldVisibilityResolver
) {

    fun getChangedPropertyCount(
        currentValues: Map<FieldIdentifier, FieldValue?>,
        originalValues: Map<FieldIdentifier, FieldValue?>,
        accountConfig: AccountConfig,
        includeTicketStatus: Boolean
    ): Int {
        // Example: if Status and Priority are visible and only Status changed, the result is 0
        // when includeTicketStatus is false and 1 when it is true. A key missing from one map
        // reads as null there.
        return fieldVisibilityResolver
            .getVisibleFields(
                originalFields = originalValues,
                currentFields = currentValues,
                accountConfig = accountConfig
            )
            .keys
            .filter { fieldIdentifier ->
                if (!includeTicketStatus) {
                    fieldIdentifier !is FieldIdentifier.Dynamic.Status
                } else {
                    true
                }
            }
            .count { fieldIdentifier ->
                currentValues[fieldIdentifier] != originalValues[fieldIdentifier]
            }
    }
}
