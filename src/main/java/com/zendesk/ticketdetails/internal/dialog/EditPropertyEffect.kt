/*
 * Carries a dialog's chosen value back out through its single case, SetValue, which is keyed by
 * the field being edited.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

/** What a property dialog asks the ticket screen to do; a null value clears the field. */
internal sealed class EditPropertyEffect {
    data class SetValue(val fieldIdentifier: FieldIdentifier, val valueSet: ValueSet?) : EditPropertyEffect()
}
