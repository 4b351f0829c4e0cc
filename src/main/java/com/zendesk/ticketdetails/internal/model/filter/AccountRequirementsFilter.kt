/*
 * Narrows a field map to the entries that FieldVisibilityChecker reports as visible for the
 * account configuration and the ticket's original brand and form ids.
 */
package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import javax.inject.Inject

/**
 * Handles account-specific field requirements by using FieldVisibilityChecker internally.
 */
internal class AccountRequirementsFilter @Inject constructor(
    private val fieldVisibilityChecker: FieldVisibilityChecker,
) {

    fun filter(
        fields: Map<FieldIdentifier, FieldValue?>,
        accountConfig: AccountConfig,
        originalBrandId: Long?,
        originalFormId: Long?
    ): Map<FieldIdentifier, FieldValue?> {
        // Only keys are checked and values pass through unchanged; the result keeps input order,
        // and an empty input gives an empty map.
        return fields.filter { (fieldIdentifier, _) ->
            fieldVisibilityChecker.isFieldVisible(
                fieldIdentifier = fieldIdentifier,
                accountConfig = accountConfig,
                originalBrandId = originalBrandId,
                originalFormId = originalFormId
            )
        }
    }
}
