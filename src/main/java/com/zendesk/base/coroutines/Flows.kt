package com.zendesk.base.coroutines

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object Flows {
    /**
     * Emits Unit immediately and then again after every [tickDuration].
     */
    fun ticker(tickDuration: Duration): Flow<Unit> =
        flow {
            // This loop never ends, so the flow completes only when its collector is cancelled.
            while (true) {
                emit(Unit)
                delay(tickDuration)
            }
        }
}
