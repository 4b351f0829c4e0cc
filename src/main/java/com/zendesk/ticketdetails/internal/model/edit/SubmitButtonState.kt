/*
 * The submit button is either blocked by an ongoing operation or can send, with an unsaved-change
 * count and an enabled flag.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal sealed class SubmitButtonState {
    object SendingBlockedByOngoingOperation : SubmitButtonState()
    data class Send(val unsavedChangesCount: Int, val enabled: Boolean) : SubmitButtonState()
}
