/*
 * Builds top bar text from string resources through a ResourceProvider.
 */
package com.zendesk.sideconversations.internal.topbar

import com.zendesk.android.sideconversations.R
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.sideconversations.model.TicketData

/**
 * Formats the description resource with the numeric ticket id first, then the subject text.
 */
internal fun ResourceProvider.topBarDescription(ticketData: TicketData) =
    TopBarDescription(
        getString(
            R.string.sc_top_bar_description,
            ticketData.id.ticketId,
            ticketData.subject.subject,
        ),
    )

/**
 * Builds a title from the side conversations string resource, with no ticket data.
 */
internal fun ResourceProvider.genericTopBarTitle() =
    TopBarTitle(getString(R.string.side_conversations))
