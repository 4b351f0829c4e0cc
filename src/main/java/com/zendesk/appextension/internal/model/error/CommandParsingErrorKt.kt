/*
 * Turns each parsing failure into a fixed message, and puts in the stored name, property or event
 * where the message uses one. The when is exhaustive over the sealed class, so any new subtype
 * needs a message here.
 */
package com.zendesk.appextension.internal.model.error

/**
 * Gets the error message.
 */
internal val CommandParsingError.message: String
    get() = when (this) {
        CommandParsingError.MalformedRequest -> "Bad request."
        CommandParsingError.NoData -> "Received null instead of command data. " +
                "If you want to pass no data send empty object ({}) instead."
        is CommandParsingError.UnrecognisedCommand -> "Unrecognized command: $name."
        // The third notification argument accepts two shapes, a number of milliseconds or a sticky
        // object, so the message names both.
        CommandParsingError.DurationParsingError -> "Notification duration " +
                "(third parameter) needs to be number " +
                "(in milliseconds) or object: {sticky: true}."
        is CommandParsingError.InvalidNotificationKind -> "Notification kind needs to be one of: \"notice\", \"alert\", \"error\"."
        CommandParsingError.NullInvokeArgs -> "Invoke args cannot be null."
        CommandParsingError.NullMessage -> "Notification message (first parameter) cannot be null."
        is CommandParsingError.UnsupportedGetProperty -> "Unsupported property: $property."
        is CommandParsingError.UnsupportedInvokeEvent -> "Unsupported event: $event."
    }
