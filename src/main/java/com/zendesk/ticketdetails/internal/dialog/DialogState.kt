/*
 * Pairs a dialog's current input text with its validation result.
 */
package com.zendesk.ticketdetails.internal.dialog

internal data class DialogState(
    val text: String,
    val result: InputValidationState
)
