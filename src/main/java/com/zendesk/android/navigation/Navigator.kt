/*
 * Routes each navigation request from the router to a NavHost move, an external destination
 * navigator or an up-navigation. A Navigate request suspends until a result arrives, then resumes
 * the request's continuation with it. NavHost results come back through the source entry's saved
 * state under "navigation_result". When nothing is left to navigate up to, the host activity
 * finishes, passing back any ActivityResult it was given.
 */
package com.zendesk.android.navigation

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class Navigator @Inject constructor(
    private val router: Router,
    private val hostActivity: Activity,
    private val externalDestinations: Map<Class<*>, @JvmSuppressWildcards ExternalDestinationNavigator<*, *>>
) {

    suspend fun collectNavigation(scope: CoroutineScope, navController: NavHostController) {
        // Each request runs in its own coroutine, so collection keeps going while a Navigate
        // request waits for its result.
        router.collect { request -> scope.launch { handle(request, navController) } }
    }

    private suspend fun handle(request: NavigationRequest, navController: NavHostController) {
        when (request) {
            is NavigationRequest.Navigate<*> -> handle(request, navController)
            is NavigationRequest.NavigateUp -> handle(request, navController)
        }
    }

    private suspend fun <Result> handle(
        request: NavigationRequest.Navigate<Result>,
        navController: NavHostController
    ) {
        val result = navigate(request.destination, navController)
        request.onResult?.resume(result)
    }

    private suspend fun <Result> navigate(
        destination: Destination<Result>,
        navController: NavHostController
    ): NavigationResult<Result> {
        return when (destination) {
            is Destination.NavHost<Result> -> navigate(destination, navController)
            is Destination.External -> navigate(destination)
        }
    }

    private suspend fun <Result> navigate(
        destination: Destination.NavHost<Result>,
        navController: NavHostController
    ): NavigationResult<Result> {
        // This is captured before navigating, because afterwards the current entry is the
        // destination; the result is later read from this source entry.
        val sourceBackStackEntry = checkNotNull(navController.currentBackStackEntry)

        navController.navigate(destination)

        return receiveResult(sourceBackStackEntry)
    }

    private suspend fun <Result> receiveResult(entry: NavBackStackEntry): NavigationResult<Result> {
        val flow = entry.savedStateHandle
            .getStateFlow<NavigationResult<Result>?>("navigation_result", null)
            .filterNotNull()

        // first() suspends until a non-null result is stored. Clearing it afterwards keeps a later
        // request from the same entry from receiving this stale value at once.
        return flow.first().also {
            entry.savedStateHandle["navigation_result"] = null
        }
    }

    private suspend fun <Result, T : Destination.External<Result>> navigate(
        destination: T
    ): NavigationResult<Result> {
        // getValue throws if no navigator is registered for the destination's exact runtime class.
        val navigator =
            externalDestinations.getValue(destination::class.java) as ExternalDestinationNavigator<T, Result>
        return navigator.navigate(destination)
    }

    private fun handle(request: NavigationRequest.NavigateUp, navController: NavHostController) {
        // Write the result value under the result key to the previous back stack entry
        navController.previousBackStackEntry?.run {
            // A null result value leaves the previous entry's saved state untouched.
            request.resultValue?.let {
                savedStateHandle[request.resultKey] = it
            }
        }

        // Navigate Up, or Finish the host activity
        val didNavigateUp = navController.navigateUp()
        // navigateUp returns false when there is no entry to go back to, so the host activity
        // itself is closed.
        if (didNavigateUp.not()) {
            // If there is no NavHost navigation options left, we're in external navigation
            // We are in a separate host activity, so we need to return the result
            // and finish the host activity.
            val externalNavigationResult =
                (request.resultValue as? NavigationResult.Present<*>)?.data as? ActivityResult
            if (externalNavigationResult != null) {
                val intent = Intent().putExtras(externalNavigationResult.data)
                hostActivity.setResult(externalNavigationResult.resultCode, intent)
            }
            hostActivity.finish()
        }
    }
}
