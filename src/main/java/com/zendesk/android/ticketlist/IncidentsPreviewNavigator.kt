/*
 * Handles the incidents-preview destination by opening the incident ticket list screen for a
 * problem ticket, passing its id and incident count.
 */
package com.zendesk.android.ticketlist

import android.content.Context
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.ExternalDestinationNavigator
import com.zendesk.android.navigation.NavigationResult
import javax.inject.Inject

class IncidentsPreviewNavigator @Inject constructor(
    val context: Context
) : ExternalDestinationNavigator<Destination.IncidentsPreview, Any> {

    override suspend fun navigate(destination: Destination.IncidentsPreview): NavigationResult.Absent {
        IncidentTicketListActivity.launch(
            context, destination.problemTicketId, destination.incidentCount
        )
        // The screen is only launched, so no result value is handed back.
        return NavigationResult.Absent
    }
}
