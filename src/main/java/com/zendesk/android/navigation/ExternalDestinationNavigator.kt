package com.zendesk.android.navigation

/**
 * Opens one kind of external target and suspends until its NavigationResult is available.
 */
interface ExternalDestinationNavigator<DestinationType : Destination.External<Result>, Result> {

    suspend fun navigate(destination: DestinationType): NavigationResult<Result>
}
