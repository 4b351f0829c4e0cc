package com.zendesk.ticketdetails.internal.dialog

/**
 * Pairs the current input text with its validation result.
 */
private data class DialogState(
    val text: String,
    val result: InputValidationState
)
