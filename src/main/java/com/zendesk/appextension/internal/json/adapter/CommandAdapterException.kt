/*
 * Defines the failures thrown while parsing commands and maps each one to a matching
 * CommandParsingError that keeps any kind, property or event text. Extending IOException lets
 * these failures propagate through Moshi's reading path.
 */
package com.zendesk.appextension.internal.json.adapter

import com.zendesk.appextension.internal.model.error.CommandParsingError
import java.io.IOException

internal sealed class CommandAdapterException : IOException() {
    data object NullMessage : CommandAdapterException()
    data class InvalidNotificationKind(val kind: String) : CommandAdapterException()
    data object DurationParsingException : CommandAdapterException()
    data object NullInvokeArgs : CommandAdapterException()
    data class UnsupportedGetProperty(val property: String) : CommandAdapterException()
    data class UnsupportedInvokeEvent(val event: String) : CommandAdapterException()

    /**
     * The when needs no else branch because the class is sealed, so adding a subclass stops this
     * from compiling until it gets a case.
     */
    fun toCommandParsingError(): CommandParsingError = when (this) {
        is DurationParsingException -> CommandParsingError.DurationParsingError
        is InvalidNotificationKind -> CommandParsingError.InvalidNotificationKind(this.kind)
        is NullInvokeArgs -> CommandParsingError.NullInvokeArgs
        is NullMessage -> CommandParsingError.NullMessage
        is UnsupportedGetProperty -> CommandParsingError.UnsupportedGetProperty(this.property)
        is UnsupportedInvokeEvent -> CommandParsingError.UnsupportedInvokeEvent(this.event)
    }
}
