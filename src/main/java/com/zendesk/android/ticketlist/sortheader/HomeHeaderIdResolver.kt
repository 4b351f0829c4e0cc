/*
 * Finds the sticky header under a touch point and returns the adapter's header id for it, or null
 * when nothing is hit.
 */
package com.zendesk.android.ticketlist.sortheader

import android.view.MotionEvent
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.zendesk.android.ticketlist.HeaderIdResolver
import com.zendesk.android.ticketlist.TicketListAdapter

class HomeHeaderIdResolver(
    private val ticketListHeaders: StickyRecyclerHeadersDecoration,
    private val ticketListAdapter: TicketListAdapter
) : HeaderIdResolver {
    override fun getHeaderId(event: MotionEvent): Long? {
        val position = ticketListHeaders
            .findHeaderPositionUnder(event.x.toInt(), event.y.toInt())
            .takeUnless { it == -1 }
        // If either lookup returns -1, there is no header, so the result becomes null.
        return position?.let { ticketListAdapter.getHeaderId(it).takeUnless { id -> id == -1L } }
    }
}
