/*
 * Enumerates the two answers a discard-changes dialog can return.
 */
package com.zendesk.conversations.model.discardchanges

enum class DiscardChangesDialogResult {
    DISCARD,
    CANCEL
}
