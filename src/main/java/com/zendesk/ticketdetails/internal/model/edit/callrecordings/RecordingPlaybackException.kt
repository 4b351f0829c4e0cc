/*
 * Signals a failure while playing a recording; message and cause are optional.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings

class RecordingPlaybackException(
    message: String? = null,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
