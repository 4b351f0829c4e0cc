/*
 * Builds a single-choice dialog for the ticket form field, listing the account's forms that this
 * ticket may use. create reads the original form id, the current form id and the current brand id
 * from the ticket state. resolveAvailableTicketForms filters the account's forms with them, and
 * toOptions turns the remaining forms into options with the current one marked selected. Search is
 * off and a clear option is shown.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asLong
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

@Suppress("ReturnCount")
internal class EditTicketFormDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun create(internalState: TicketInternalState): PropertyEditDialogState {
        val fieldIdentifier = FieldIdentifier.Static.TicketForm
        // Both the saved and the edited form ids are read so that either one stays selectable even
        // when the other filters would remove it.
        val originalTicketFormId = internalState.originalFields[fieldIdentifier]?.asLong()
        val currentTicketFormId = internalState.currentFields[fieldIdentifier]?.asLong()
        val currentBrandId = internalState.currentFields[FieldIdentifier.Static.Brand]?.asLong()
        val availableTicketForms =
            resolveAvailableTicketForms(
                internalState.accountConfig,
                originalTicketFormId,
                currentTicketFormId,
                currentBrandId
            )
        return PropertyEditDialogState.SingleOption(
            title = resourceProvider.getString(R.string.metadata_ticket_form),
            fieldIdentifier = fieldIdentifier,
            options = availableTicketForms.toOptions(currentTicketFormId),
            searchEnabled = false,
            showClearOption = true,
        )
    }

    private fun resolveAvailableTicketForms(
        accountConfig: AccountConfig,
        originalTicketFormId: Long?,
        currentTicketFormId: Long?,
        currentBrandId: Long?
    ): List<TicketForm> {
        // Null when no brand id is set or no brand matches it; in that case the brand restriction
        // below is skipped.
        val currentBrand =
            accountConfig.brands.firstOrNull { brand ->
                currentBrandId != null && brand.id == currentBrandId
            }
        val availableTicketFormIds =
            listOfNotNull(originalTicketFormId, currentTicketFormId)
        // Output keeps the order of accountConfig.ticketForms. A form already on the ticket is
        // always kept; otherwise inactive forms are dropped, and active ones must be listed by the
        // current brand if one was found. Example: original 1, current 2, brand allows [3]; form 1
        // inactive is kept, form 3 active is kept, form 4 active is dropped.
        return accountConfig.ticketForms.filter { ticketForm ->
            if (availableTicketFormIds.contains(ticketForm.id)) {
                true
            } else if (!ticketForm.active) {
                false
            } else {
                currentBrand == null || currentBrand.ticketFormIds.contains(ticketForm.id)
            }
        }
    }

    private fun List<TicketForm>.toOptions(
        currentTicketFormId: Long?
    ): List<PropertyDialogOption> {
        return map { ticketForm ->
            PropertyDialogOption(
                name = ticketForm.name,
                value = FieldValue.LongValue(ticketForm.id),
                isSelected = currentTicketFormId != null && ticketForm.id == currentTicketFormId
            )
        }
    }
}
