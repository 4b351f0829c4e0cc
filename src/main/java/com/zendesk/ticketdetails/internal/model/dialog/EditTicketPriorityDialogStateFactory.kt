/*
 * Builds a single-choice dialog for a ticket priority field, drawing its choices from the
 * account's priority metadata. Two public overloads take either the basic or the regular priority
 * identifier. Both read the current priority from the ticket state and pass it to one private
 * create. That method resolves the options and sets the title, no search and a clear option. Each
 * option pairs a localized name with a priority value and whether it equals the current priority.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.asPriority
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.display.toHumanReadableString
import com.zendesk.ticketdetails.internal.model.edit.FieldMetadata
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class EditTicketPriorityDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun create(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier.Dynamic.BasicPriority
    ): PropertyEditDialogState {
        val currentPriority = internalState.currentFields[fieldIdentifier]?.asPriority()
        return create(internalState, fieldIdentifier, currentPriority)
    }
    fun create(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier.Dynamic.Priority
    ): PropertyEditDialogState {
        val currentPriority = internalState.currentFields[fieldIdentifier]?.asPriority()
        return create(internalState, fieldIdentifier, currentPriority)
    }

    private fun create(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier.Dynamic,
        currentPriority: TicketPriority?
    ): PropertyEditDialogState {
        val priorityOptions = resolvePriorityOptions(internalState, currentPriority)
        return PropertyEditDialogState.SingleOption(
            title = resourceProvider.getString(R.string.metadata_ticket_priority),
            fieldIdentifier = fieldIdentifier,
            options = priorityOptions,
            searchEnabled = false,
            showClearOption = true,
        )
    }

    private fun resolvePriorityOptions(
        internalState: TicketInternalState,
        currentPriority: TicketPriority?,
    ): List<PropertyDialogOption> {
        // The current priority is appended so that it is listed even when the metadata omits it.
        // distinct keeps the first occurrence, so a priority that is already listed keeps its
        // place. Example: metadata [Low, Normal] with current Urgent gives [Low, Normal, Urgent];
        // with current Low it stays [Low, Normal].
        val priorities =
            findTicketPriorityMetadata(internalState).options
                .map { it.ticketPriority }
                .let { availablePriorities ->
                    if (currentPriority != null) {
                        (availablePriorities + currentPriority).distinct()
                    } else {
                        availablePriorities
                    }
                }
        return priorities
            .map { priority -> toDialogOption(priority, currentPriority) }
    }

    private fun toDialogOption(
        priority: TicketPriority,
        currentPriority: TicketPriority?,
    ): PropertyDialogOption {
        val name = priority.toHumanReadableString(resourceProvider)
        // A null current priority matches no option, so nothing is selected.
        val isSelected = priority == currentPriority
        return PropertyDialogOption(
            name = name,
            value = FieldValue.PriorityValue(priority),
            isSelected = isSelected
        )
    }

    /**
     * Only the first TicketPriority entry is used. When there is none, error throws
     * IllegalStateException, so building this dialog requires that metadata in the account
     * configuration.
     */
    private fun findTicketPriorityMetadata(internalState: TicketInternalState): FieldMetadata.TicketPriority =
        internalState.accountConfig.fieldMetadata
            .filterIsInstance<FieldMetadata.TicketPriority>()
            .firstOrNull() ?: error("Not found any metadata for TicketPriority")
}
