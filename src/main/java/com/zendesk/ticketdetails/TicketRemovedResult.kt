/*
 * Parcelable pair of removal action and ticket id, so it can travel in an Intent.
 */
package com.zendesk.ticketdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketRemovedResult(
    val action: TicketRemovalAction,
    val ticketId: Long
) : Parcelable
