/*
 * Runs the block directly and returns its result, marking nothing busy.
 */
package com.zendesk.base.idleresource

import javax.inject.Inject

class NoOpBlockIdlingResource @Inject constructor() : BlockIdlingResource {
    override suspend fun <T> runInBusyBlock(block: suspend () -> T): T {
        return block()
    }
}
