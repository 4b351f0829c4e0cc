/*
 * Funnels navigation requests from view models into a shared flow that a navigation host consumes
 * through collect. Each public call builds a NavigationRequest and emits it. For results, the
 * request carries the caller's continuation, and the caller stays suspended until the handler
 * resumes it. A collector must already be subscribed, because the flow has no replay or buffer and
 * requests emitted with no subscriber are dropped.
 */
package com.zendesk.android.navigation

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class Router @Inject constructor() {

    private val requests = MutableSharedFlow<NavigationRequest>()

    suspend fun navigate(destination: Destination<*>) {
        navigate(NavigationRequest.Navigate(destination, null))
    }

    // Suspends until the destination resumes the passed continuation with its result.
    suspend fun <ResultType> navigateForResult(
        scope: CoroutineScope,
        destination: Destination<ResultType>
    ): NavigationResult<ResultType> = suspendCoroutine { continuation ->
        scope.launch {
            // The emit runs in a separate coroutine because the suspendCoroutine block itself
            // cannot suspend.
            navigate(NavigationRequest.Navigate(destination, continuation))
        }
    }

    /**
     * With the default, the previous screen receives Absent under RESULT_KEY.
     */
    suspend fun navigateUp(result: NavigationResult<Any?> = NavigationResult.Absent) {
        navigate(
            NavigationRequest.NavigateUp(
                resultKey = RESULT_KEY,
                resultValue = result
            )
        )
    }

    internal suspend fun collect(collector: suspend (NavigationRequest) -> Unit) {
        requests.collect { request -> collector(request) }
    }

    private suspend fun navigate(request: NavigationRequest) {
        requests.emit(request)
    }

    companion object {
        const val RESULT_KEY = "navigation_result"
    }
}

/**
 * A Present holding null also gives null, so it cannot be told apart from Absent.
 */
fun <Result> NavigationResult<Result>.successOrNull(): Result? = when (this) {
    is NavigationResult.Present -> data
    NavigationResult.Absent -> null
}
