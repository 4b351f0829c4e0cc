/*
 * Wraps a ticket comment with mutable flags for expansion and recipients display.
 */
package com.zendesk.android.ticketdetails.comment

import com.zendesk.api2.model.ticket.Comment

class CommentItem(val comment: Comment) {
    var isExpanded = false
    var isRecipientsToggleDisplayed = false
    var isRecipientsDisplayed = false
}
