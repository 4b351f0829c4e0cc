/*
 * Builds the single-choice ticket status dialog. Custom statuses are first narrowed to those
 * visible for the selected form. resolveType then decides whether the list shows custom statuses
 * or general status categories, and createStatusesList produces the options and the selected
 * entry. generateOptions turns each entry into a dialog option through the factory matching that
 * type, marking the entry equal to the selected one.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.ticketdetails.R
import javax.inject.Inject

internal class EditStatusDialogStateFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val statusCategoryOptionFactory: StatusCategoryOptionFactory,
    private val customStatusOptionFactory: CustomStatusOptionFactory,
    private val visibilityPredicate: CustomStatusVisibilityPredicate,
) {
    fun create(
        statusIdentifier: FieldIdentifier,
        currentStatusField: FieldValue.StatusValue?,
        customStatuses: List<CustomTicketStatus>,
        statusCategories: List<TicketStatusCategory>,
        selectedFormId: Long?,
    ): PropertyEditDialogState.SingleOption {
        // Filtering comes before resolveType on purpose: when no custom status is visible for this
        // form and no value is set, the dialog falls back to general categories.
        val visibleStatuses = customStatuses.filter { customStatus ->
            visibilityPredicate.isVisible(customStatus, selectedFormId)
        }

        val statusesList = resolveType(currentStatusField, areCustomStatusesAvailable = visibleStatuses.isNotEmpty()).createStatusesList(
            selectedValue = currentStatusField,
            statusCategories = statusCategories,
            availableCustomTicketStatuses = visibleStatuses,
        )

        // Search and the clear choice are both off, so a status can be changed but never emptied
        // from this dialog.
        return PropertyEditDialogState.SingleOption(
            title = resourceProvider.getString(R.string.metadata_ticket_status),
            fieldIdentifier = statusIdentifier,
            options = generateOptions(statusesList),
            searchEnabled = false,
            showClearOption = false,
        )
    }

    private fun <Status> generateOptions(statusesList: StatusesList<Status>): List<PropertyDialogOption> {
        return getFactory(statusesList.statusType)
            .let { factory ->
                statusesList.options.map { option ->
                    factory.toDialogOption(
                        status = option,
                        isSelected = option == statusesList.selected,
                    )
                }
            }
    }

    /**
     * The unchecked cast holds only while General pairs with the category factory and Custom with
     * the custom-status factory. A mismatch would surface as a ClassCastException when
     * toDialogOption runs, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <Status> getFactory(statusType: StatusType<Status>): StatusOptionFactory<Status> {
        return when (statusType) {
            is StatusType.General -> statusCategoryOptionFactory
            is StatusType.Custom -> customStatusOptionFactory
        } as StatusOptionFactory<Status>
    }
}
