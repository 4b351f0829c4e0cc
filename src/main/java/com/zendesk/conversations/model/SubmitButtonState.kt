/*
 * Models the submit button as either a send state, with an optional unsaved-changes count and an
 * enabled flag, or blocked by an ongoing operation.
 */
package com.zendesk.conversations.model

sealed class SubmitButtonState {
    data class Send(
        val unsavedChangesCount: Int?,
        val enabled: Boolean
    ) : SubmitButtonState()

    data object SendingBlockedByOngoingOperation : SubmitButtonState()
}
