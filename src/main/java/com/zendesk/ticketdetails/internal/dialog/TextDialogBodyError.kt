package com.zendesk.ticketdetails.internal.dialog

/**
 * Sealed class to represent the possible error scenarios when creating a new text value.
 */
sealed class TextDialogBodyError {
    /**
     * Represents a length validation error.
     */
    object Length : TextDialogBodyError()

    /**
     * Represents a validation error.
     * */
    object Validation : TextDialogBodyError()
}
