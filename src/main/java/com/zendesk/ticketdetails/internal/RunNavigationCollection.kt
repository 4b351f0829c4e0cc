/*
 * Starts the activity navigator's navigation collection, passing it the caller's coroutine scope
 * and navigation controller.
 */
package com.zendesk.ticketdetails.internal

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal suspend fun runNavigationCollection(
    activity: TicketDetailsActivity,
    scope: CoroutineScope,
    navController: NavHostController,
) {
    // The receiver block makes navigator resolve to the activity's member.
    with (activity) {
        navigator.collectNavigation(scope, navController)
    }
}
