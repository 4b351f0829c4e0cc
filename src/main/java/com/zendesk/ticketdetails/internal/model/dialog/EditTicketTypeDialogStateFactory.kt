/*
 * Builds a single-choice dialog for the ticket type field from the account's type metadata. create
 * reads the current type from the ticket state. resolveTypeOptions lists the metadata types plus
 * the current one, and toDialogOption gives each a localized name, a type value and a selection
 * flag. The title is fixed, search is off and a clear option is shown.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketType
import com.zendesk.conversations.model.asType
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.display.toHumanReadableString
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class EditTicketTypeDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun create(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier.Dynamic.Type
    ): PropertyEditDialogState {
        val currentType = internalState.currentFields[fieldIdentifier]?.asType()
        val typeOptions = resolveTypeOptions(internalState, currentType)
        return PropertyEditDialogState.SingleOption(
            title = resourceProvider.getString(R.string.metadata_ticket_type),
            fieldIdentifier = fieldIdentifier,
            options = typeOptions,
            searchEnabled = false,
            showClearOption = true,
        )
    }

    private fun resolveTypeOptions(
        internalState: TicketInternalState,
        currentType: TicketType?,
    ): List<PropertyDialogOption> {
        // Appending the current type keeps it listed even if the metadata lacks it. distinct
        // removes it again when it is already present, so the order stays the metadata order with
        // any extra type last. Example: [Question, Task] with current Problem gives [Question,
        // Task, Problem].
        val types =
            findTicketTypeMetadata(internalState).options
                .map { it.ticketType }
                .let { availableTypes ->
                    if (currentType != null) {
                        (availableTypes + currentType).distinct()
                    } else {
                        availableTypes
                    }
                }
        return types
            .map { type -> toDialogOption(type, currentType) }
    }

    private fun toDialogOption(
        type: TicketType,
        currentType: TicketType?,
    ): PropertyDialogOption {
        val name = type.toHumanReadableString(resourceProvider)
        val isSelected = type == currentType
        return PropertyDialogOption(name = name, value = FieldValue.TypeValue(type), isSelected = isSelected)
    }

    /**
     * Only the first TicketType metadata entry is used; throws IllegalStateException if none
     * exists.
     */
    private fun findTicketTypeMetadata(internalState: TicketInternalState): FieldMetadata.TicketType =
        internalState.accountConfig.fieldMetadata
            .filterIsInstance<FieldMetadata.TicketType>()
            .firstOrNull() ?: error("Not found any metadata for TicketType")
}
