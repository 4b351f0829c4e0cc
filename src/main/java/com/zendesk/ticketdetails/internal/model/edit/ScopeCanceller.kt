/*
 * Invoking this object cancels the wrapped CoroutineScope, and with it every coroutine launched
 * there.
 */
package com.zendesk.ticketdetails.internal.model.edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ScopeCanceller(private val scope: CoroutineScope) {

    operator fun invoke() {
        scope.cancel()
    }
}
