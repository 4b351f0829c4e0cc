/*
 * Callback for a header click; the returned Boolean tells whether the click was handled.
 */
package com.zendesk.android.ticketlist

internal interface OnHeaderClickListener {
    fun onHeaderClick(headerId: Long): Boolean
}
