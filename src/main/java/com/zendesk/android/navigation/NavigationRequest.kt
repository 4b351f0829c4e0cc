package com.zendesk.android.navigation

import kotlin.coroutines.Continuation

/**
 * Requests for a navigator: open a destination and optionally resume a continuation with its
 * result, or go up while passing back a keyed value.
 */
sealed class NavigationRequest {
    data class Navigate<ResultType>(
        val destination: Destination<ResultType>,
        val onResult: Continuation<NavigationResult<ResultType>>?,
    ) : NavigationRequest()

    data class NavigateUp(
        val resultKey: String,
        val resultValue: Any?,
    ) : NavigationRequest()
}
