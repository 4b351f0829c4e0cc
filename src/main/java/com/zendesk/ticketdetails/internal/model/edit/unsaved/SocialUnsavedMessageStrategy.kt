/*
 * Treats a social messaging reply as unsaved when the composer holds non-blank text or when any
 * attachment is present, even if the text is empty.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved

import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class SocialUnsavedMessageStrategy @Inject constructor() :
    UnsavedMessageStrategy {

    override fun hasUnsavedMessage(state: TicketInternalState) =
        state.composerValue.spannedText.value.isNotBlank() ||
            state.attachmentsState.attachmentsById.isNotEmpty()
}
