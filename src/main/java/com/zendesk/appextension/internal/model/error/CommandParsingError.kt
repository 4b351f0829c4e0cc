/*
 * Failures found while reading an incoming command, such as malformed or null input, unknown
 * commands, events or properties, and bad notification arguments. The data classes keep the
 * offending value so it can be put into the message.
 */
package com.zendesk.appextension.internal.model.error

internal sealed class CommandParsingError : CommandError() {
    data object MalformedRequest : CommandParsingError()
    data object NoData : CommandParsingError()
    data object NullInvokeArgs : CommandParsingError()
    data class UnsupportedInvokeEvent(val event: String) : CommandParsingError()
    data object NullMessage : CommandParsingError()
    data class UnsupportedGetProperty(val property: String) : CommandParsingError()
    data class UnrecognisedCommand(val name: String) : CommandParsingError()
    data object DurationParsingError : CommandParsingError()
    data class InvalidNotificationKind(val kind: String) : CommandParsingError()
}
