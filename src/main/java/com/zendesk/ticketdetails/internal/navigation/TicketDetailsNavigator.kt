/*
 * Leaves ticket details after a ticket is removed. finishOnTicketRemoval navigates up through the
 * Router and hands back an ActivityResult whose bundle holds a parcelable TicketRemovedResult with
 * the public removal action and the ticket id.
 */
package com.zendesk.ticketdetails.internal.navigation

import android.os.Bundle
import com.zendesk.android.navigation.ActivityResult
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.android.navigation.Router
import com.zendesk.ticketdetails.TicketRemovedResult
import com.zendesk.ticketdetails.internal.TicketRemovalAction
import javax.inject.Inject

internal class TicketDetailsNavigator @Inject constructor(private val router: Router) {
    suspend fun finishOnTicketRemoval(
        ticketRemovalAction: TicketRemovalAction,
        ticketId: Long
    ) {
        router.navigateUp(
            NavigationResult.Present(
                ActivityResult(
                    1,
                    Bundle().apply {
                        // The receiver must read this with the same "ticket_removed_result" key,
                        // and the internal action is mapped to the public enum first.
                        putParcelable(
                            "ticket_removed_result",
                            TicketRemovedResult(ticketRemovalAction.toTicketRemovalAction(), ticketId)
                        )
                    }
                )
            )
        )
    }
}
