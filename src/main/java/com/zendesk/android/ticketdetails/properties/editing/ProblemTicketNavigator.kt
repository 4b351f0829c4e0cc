/*
 * Coroutine navigator for the problem-ticket destination. It wraps ProblemTicketContract in a
 * SuspendNavigationLauncher bound to the injected activity, and navigate suspends until that
 * launcher returns a NavigationResult.
 */
package com.zendesk.android.ticketdetails.properties.editing

import android.app.Activity
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.android.navigation.ProblemPickerResult
import com.zendesk.android.navigation.SuspendNavigationLauncher
import javax.inject.Inject

class ProblemTicketNavigator @Inject constructor(
    activity: Activity
) : ExternalDestinationNavigator<Destination.ProblemTicket, ProblemPickerResult> {
    /**
     * The key and contract are fixed when the navigator is constructed, so each instance has a
     * single launcher.
     */
    private val launcher = SuspendNavigationLauncher(
        activity,
        key = "ProblemTicketNavigator",
        contract = ProblemTicketContract()
    )

    override suspend fun navigate(destination: Destination.ProblemTicket): NavigationResult<ProblemPickerResult> {
        // The destination's selectedTickedId becomes the contract input, which means it is sent as
        // the "ticketId" extra.
        return launcher.launch(destination.selectedTickedId)
    }
}
