/*
 * Ticket picked in search: its id, subject and status, as read by the recents presenter.
 */
package com.zendesk.android.features.quickmerge.recents

import com.zendesk.api2.model.enums.Status

data class SearchResult(val ticketId: Long, val ticketSubject: String, val ticketStatus: Status)
