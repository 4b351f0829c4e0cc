package com.zendesk.base.idleresource

/**
 * Inform the espresso idling resources to wait for the duration of [block].
 */
interface BlockIdlingResource {
    /**
     * The value [block] returns is passed back as the result.
     */
    suspend fun <T> runInBusyBlock(block: suspend () -> T): T
}
