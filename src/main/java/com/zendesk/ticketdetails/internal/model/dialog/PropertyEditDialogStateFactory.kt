/*
 * Builds the state of the edit dialog for one ticket field, or null when that field has no edit
 * dialog, from the ticket's current internal state. One sub-factory is injected per kind of
 * dialog, and create picks one by the subtype of the field identifier. Dynamic fields pass both
 * the state and the identifier, while most static fields pass only the state. Status is the
 * exception: its inputs are gathered here from the state's fields and account config, using the
 * helpers in PropertyEditDialogStateFactoryKt, and then handed to the status sub-factory.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.asStatus
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState

import javax.inject.Inject

internal class PropertyEditDialogStateFactory @Inject constructor(
    private val editStatusDialogStateFactory: EditStatusDialogStateFactory,
    private val customDialogStateFactory: EditCustomDialogStateFactory,
    private val editTicketFormDialogStateFactory: EditTicketFormDialogStateFactory,
    private val editBrandDialogStateFactory: EditBrandDialogStateFactory,
    private val priorityDialogStateFactory: EditTicketPriorityDialogStateFactory,
    private val typeDialogStateFactory: EditTicketTypeDialogStateFactory,
    private val dueDateDialogStateFactory: EditDueDateDialogStateFactory,
    private val tagsDialogStateFactory: EditTagsDialogStateFactory,
    private val subjectDialogStateFactory: EditSubjectDialogStateFactory,
    private val requesterDialogStateFactory: EditRequesterDialogStateFactory,
    private val assigneeDialogStateFactory: EditAssigneeDialogStateFactory,
    private val slaDialogStateFactory: SlaDialogStateFactory,
) {
    /**
     * Null is returned directly only for the static fields grouped below; every other branch
     * returns whatever its chosen sub-factory gives.
     */
    suspend fun create(
        internalState: TicketInternalState,
        fieldIdentifier: FieldIdentifier,
    ): PropertyEditDialogState? {
        // This is a when expression with no else branch, so the compiler requires it to be
        // exhaustive, and any new identifier subtype must get a branch here before the code
        // compiles.
        return when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.Assignee -> assigneeDialogStateFactory.create(internalState, fieldIdentifier)
            is FieldIdentifier.Dynamic.BasicPriority -> priorityDialogStateFactory.create(
                internalState,
                fieldIdentifier
            )

            is FieldIdentifier.Dynamic.Custom -> customDialogStateFactory.create(
                internalState,
                fieldIdentifier
            )

            is FieldIdentifier.Dynamic.Priority -> priorityDialogStateFactory.create(internalState, fieldIdentifier)
            is FieldIdentifier.Dynamic.Status -> {
                // The status identifier is looked up in the state rather than taken from the
                // argument, and this throws IllegalStateException if the current fields hold no
                // dynamic Status key.
                val statusIdentifier = internalState.getStatusIdentifier()
                // Null when the key is missing or maps to a null value, so the status factory must
                // accept a missing current status.
                val statusValue = internalState.currentFields[statusIdentifier]?.asStatus()

                // getStatusCategories throws if the field metadata has no TicketStatusCategory
                // entry, and selectedFormId is null when no ticket form is set.
                editStatusDialogStateFactory.create(
                    statusIdentifier = statusIdentifier,
                    currentStatusField = statusValue,
                    customStatuses = internalState.accountConfig.customTicketStatuses,
                    statusCategories = internalState.accountConfig.fieldMetadata.getStatusCategories(),
                    selectedFormId = internalState.currentFields.getFromId(),
                )
            }

            is FieldIdentifier.Dynamic.Subject -> subjectDialogStateFactory.create(internalState, fieldIdentifier)
            is FieldIdentifier.Dynamic.Type -> typeDialogStateFactory.create(internalState, fieldIdentifier)
            is FieldIdentifier.Static -> when (fieldIdentifier) {
                FieldIdentifier.Static.Brand -> editBrandDialogStateFactory.create(internalState)
                // These fields have no edit dialog
                FieldIdentifier.Static.CreateCopy,
                FieldIdentifier.Static.Follower,
                FieldIdentifier.Static.Organization,
                FieldIdentifier.Static.Recipient,
                FieldIdentifier.Static.TicketUpdateDateTime,
                FieldIdentifier.Static.TicketCreationDateTime,
                FieldIdentifier.Static.TicketId,
                FieldIdentifier.Static.TicketExternalId,
                FieldIdentifier.Static.TicketIncidents,
                FieldIdentifier.Static.TicketProblem -> null

                FieldIdentifier.Static.Requester -> requesterDialogStateFactory.create(internalState)
                FieldIdentifier.Static.Sla -> slaDialogStateFactory.create(internalState)
                // Tag is the only static field whose sub-factory also receives the identifier.
                FieldIdentifier.Static.Tag -> tagsDialogStateFactory.create(internalState, fieldIdentifier)
                FieldIdentifier.Static.TicketDueDate -> dueDateDialogStateFactory.create(internalState)
                FieldIdentifier.Static.TicketForm -> editTicketFormDialogStateFactory.create(internalState)
            }
        }
    }
}
