/*
 * Enumerates seven bottom-bar composer elements, from actions to attachments.
 */
package com.zendesk.conversations.internal.bottombar

internal enum class ComposerElements {
    Actions,
    Composer,
    Submit,
    Target,
    Cc,
    Bcc,
    Attachments,
}
