/*
 * Closes the macro list through the router, either passing an applied-macro result back to the
 * previous screen or navigating up with no result.
 */
package com.zendesk.ticketdetails.internal.macros

import com.zendesk.android.navigation.NavigationResult
import com.zendesk.android.navigation.Router
import com.zendesk.conversations.model.macro.AppliedMacroResult
import javax.inject.Inject

internal class MacrosNavigator @Inject constructor(
    private val router: Router,
) {

    suspend fun returnApplyResult(result: AppliedMacroResult) {
        router.navigateUp(NavigationResult.Present(result))
    }

    suspend fun returnOnCanceledRequest() {
        router.navigateUp()
    }
}
