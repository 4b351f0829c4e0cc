/*
 * The root ticket details content adjusts the system bars and remembers one navigation controller
 * and scope. It starts navigation collection, then draws the graph for the given mode and ticket.
 */
package com.zendesk.ticketdetails.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.zendesk.android.navigation.Destination
import com.zendesk.compose.system.SystemBarsColorAdjuster

@Composable
internal fun TicketDetailsActivity.TicketDetailsContent(mode: Destination.TicketDetails.Mode, ticketId: Long?) {
    SystemBarsColorAdjuster(4.dp)

    val navController = rememberNavController()
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so collection starts once on entering composition, is cancelled on leaving
    // it, and is not restarted on recomposition.
    LaunchedEffect(Unit) { runNavigationCollection(this@TicketDetailsContent, scope, navController) }

    NavigationGraph(navController, mode, ticketId)
}
