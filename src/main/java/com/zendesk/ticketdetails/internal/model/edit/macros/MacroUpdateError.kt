/*
 * Failures an updater can report while applying a macro's actions.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros

internal sealed class MacroUpdateError {
    object MacroCommentFailedChannelInactive : MacroUpdateError()
    object MacroNoPlainTextAvailable : MacroUpdateError()
}
