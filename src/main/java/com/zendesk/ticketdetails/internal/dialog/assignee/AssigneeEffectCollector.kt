/*
 * Turns the assignee view model's effects into the generic edit-property effect used by the ticket
 * details screen. Each AssigneeSelected becomes an AssigneeValue holding its group and agent ids.
 * That value is sent as SetValue for the dialog's field.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.FieldValue
import com.zendesk.ticketdetails.internal.dialog.EditPropertyEffect
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.model.edit.ValueSet
import kotlinx.coroutines.flow.FlowCollector

internal class AssigneeEffectCollector(
    private val onEffect: (EditPropertyEffect) -> Unit,
    private val state: PropertyEditDialogState.AssigneeDialog
) : FlowCollector<AssigneeViewModel.ViewEffect> {
    override suspend fun emit(value: AssigneeViewModel.ViewEffect) {
        when (value) {
            is AssigneeViewModel.ViewEffect.AssigneeSelected -> {
                // Both ids are copied into AssigneeData exactly as the effect carries them, with
                // no lookup or validation.
                val valueSet: ValueSet = ValueSet.Value(
                    FieldValue.AssigneeValue(
                        AssigneeData(
                            groupId = value.groupId,
                            agentId = value.agentId
                        )
                    )
                )
                // The fieldIdentifier from the dialog state ties the new value to the field that
                // opened this dialog.
                onEffect(
                    EditPropertyEffect.SetValue(
                        state.fieldIdentifier,
                        valueSet
                    )
                )
            }
        }
    }
}
