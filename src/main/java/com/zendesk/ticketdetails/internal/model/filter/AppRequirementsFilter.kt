/*
 * Drops dynamic fields whose ids are marked for exclusion by the account's app requirements, and
 * keeps every static field.
 */
package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import javax.inject.Inject

internal class AppRequirementsFilter @Inject constructor() {
    private companion object {
        val EXCLUDED_FIELDS = listOf("total_time_field", "time_last_update_field")
    }

    fun filter(
        fields: Map<FieldIdentifier, FieldValue?>,
        accountConfig: AccountConfig,
    ): Map<FieldIdentifier, FieldValue?> {
        // Only requirements whose identifier is one of the two EXCLUDED_FIELDS names count; a null
        // or non-numeric requirementId is skipped, so "42" excludes field 42 and "abc" excludes
        // nothing.
        val excludedFieldIds = accountConfig.appRequirements
            .filter { appRequirement -> EXCLUDED_FIELDS.contains(appRequirement.identifier) }
            .mapNotNull { exclusionTypeField -> exclusionTypeField.requirementId }
            .mapNotNull { fieldId ->
                fieldId.toLongOrNull()
            }

        // With no matching requirements, every entry is kept.
        return fields
            .filter { (fieldIdentifier, _) ->
                when (fieldIdentifier) {
                    is FieldIdentifier.Static -> true
                    is FieldIdentifier.Dynamic -> fieldIdentifier.id !in excludedFieldIds
                }
            }
    }
}
