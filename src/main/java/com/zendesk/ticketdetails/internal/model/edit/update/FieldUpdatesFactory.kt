/*
 * Emits a FieldUpdate for every current field whose value differs from its original value.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.findCustom
import javax.inject.Inject

internal class FieldUpdatesFactory @Inject constructor(){
    /**
     * Only the keys of currentFields are visited, so a field found only in originalFields produces
     * nothing. A new key has a null original value and counts as changed unless its current value
     * is also null.
     */
    fun create(state: TicketInternalState) =
        state.currentFields
            .mapNotNull { (id, currentValue) ->
                val originalValue = state.originalFields[id]
                if (currentValue == originalValue) return@mapNotNull null
                FieldUpdate(
                    id = id,
                    originalValue = originalValue,
                    currentValue = currentValue,
                    customFieldMetadata =
                        if (id is FieldIdentifier.Dynamic.Custom) state.accountConfig.fieldMetadata.findCustom(id.id) else null,
                )
            }
}
