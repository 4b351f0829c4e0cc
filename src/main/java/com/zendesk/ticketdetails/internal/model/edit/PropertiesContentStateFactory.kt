/*
 * Turns a ticket's internal state into the properties panel content. Visible fields are resolved
 * from original and current values, and the status field is dropped. The rest are sorted for the
 * account and the selected ticket form, and each is mapped to a display element flagged as
 * changed, missing-required or highlighted. The edit dialog state is built only when the internal
 * state names a field being edited.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asLong
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogStateFactory
import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityResolver
import com.zendesk.ticketdetails.internal.model.sort.TicketFieldsSorter
import com.zendesk.ticketdetails.internal.properties.PropertyElement
import javax.inject.Inject

internal class PropertiesContentStateFactory @Inject constructor(
    private val fieldVisibilityResolver: FieldVisibilityResolver,
    private val fieldsSorter: TicketFieldsSorter,
    private val propertyElementsFactory: PropertyElementsFactory,
    private val propertyEditDialogStateFactory: PropertyEditDialogStateFactory,
    private val missingRequiredFieldsResolver: MissingRequiredFieldsResolver
) {

    suspend fun createPropertiesState(internalState: TicketInternalState): PropertiesContentState {
        val visibleFields =
            fieldVisibilityResolver.getVisibleFields(
                originalFields = internalState.originalFields,
                currentFields = internalState.currentFields,
                accountConfig = internalState.accountConfig
            )

        val propertyFields = visibleFields
            .filterKeys { it !is FieldIdentifier.Dynamic.Status }

        // Read from current fields, so an unsaved form change already affects the field order;
        // null when no form is set.
        val ticketFormId = internalState.currentFields[FieldIdentifier.Static.TicketForm]?.asLong()

        val propertiesList: List<PropertyElement> =
            fieldsSorter.sort(
                fields = propertyFields,
                accountConfig = internalState.accountConfig,
                formId = ticketFormId
            ).run {
                // Computed once and shared by every element rather than recomputed per field.
                val missingRequiredFields = missingRequiredFieldsResolver.getMissingRequiredFields(internalState)
                this.map { (identifier, value) ->
                    propertyElementsFactory.create(
                        fieldIdentifier = identifier,
                        fieldValue = value,
                        isChanged = hasChanged(identifier, value, internalState),
                        accountConfig = internalState.accountConfig,
                        permissions = internalState.permissions,
                        editable = internalState.canTicketBeChanged,
                        missingRequiredFields = missingRequiredFields,
                        isHighlighted = internalState.highlightedProperty != null &&
                            internalState.highlightedProperty == (identifier as? FieldIdentifier.Dynamic)?.id
                    )
                }
            }

        // The when has no else branch, so any new dialog state variant must be handled here before
        // this compiles.
        val dialogState = when (val state = internalState.propertyEditDialogState) {
            TicketInternalState.PropertyEditDialogState.None -> null
            is TicketInternalState.PropertyEditDialogState.Field -> {
                propertyEditDialogStateFactory.create(internalState, state.identifier)
            }
        }

        return PropertiesContentState(
            properties = propertiesList,
            editDialogState = dialogState
        )
    }

    private fun hasChanged(
        fieldIdentifier: FieldIdentifier,
        currentValue: FieldValue?,
        internalState: TicketInternalState
    ): Boolean {
        // Compares against the saved value; a field absent from the originals counts as changed
        // unless its current value is also null.
        val originalValue = internalState.originalFields[fieldIdentifier]
        return currentValue != originalValue
    }
}
