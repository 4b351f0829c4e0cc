/*
 * Private interface declaring a single showDialog operation that takes no arguments and returns
 * nothing.
 */
package com.zendesk.ticketdetails.internal.topbar

private interface DialogManager {
    fun showDialog()
}
