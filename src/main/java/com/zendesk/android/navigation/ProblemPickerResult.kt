/*
 * Picker outcome with two cases: link a ticket by its id, or unlink.
 */
package com.zendesk.android.navigation

sealed class ProblemPickerResult {
    data class LinkTicket(val ticketId: Long) : ProblemPickerResult()
    data object UnlinkTicket : ProblemPickerResult()
}
