/*
 * Asks the given router to navigate up, suspending until that call returns.
 */
package com.zendesk.ticketdetails.internal

import com.zendesk.android.navigation.Router

internal suspend fun navigateUpFromBack(router: Router) {
    router.navigateUp()
}
