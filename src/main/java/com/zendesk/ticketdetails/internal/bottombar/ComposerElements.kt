/*
 * Lists the composer's parts as a private set of named values.
 */
package com.zendesk.ticketdetails.internal.bottombar

private enum class ComposerElements {
    Actions,
    Composer,
    Submit,
    Channel,
    Cc,
    Attachments
}
