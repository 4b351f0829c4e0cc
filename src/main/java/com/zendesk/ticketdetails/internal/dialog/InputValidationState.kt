/*
 * Only Valid carries a FieldValue. The other three cases are singletons that hold no data, so
 * equal outcomes compare equal.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.conversations.model.FieldValue

/** The outcome of checking a text dialog's input: a parsed value, or why there is none. */
internal sealed class InputValidationState {
    data class Valid(val value: FieldValue) : InputValidationState()
    data object EmptyInput : InputValidationState()
    data object LengthError : InputValidationState()
    data object ParseError : InputValidationState()
}
