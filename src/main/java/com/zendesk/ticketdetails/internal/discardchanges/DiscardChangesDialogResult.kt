/*
 * The two choices the discard-changes dialog can return: discard the edits or cancel.
 */
package com.zendesk.ticketdetails.internal.discardchanges

internal enum class DiscardChangesDialogResult {
    DISCARD,
    CANCEL
}
