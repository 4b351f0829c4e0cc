package com.zendesk.base.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Interface for providing different types of [CoroutineDispatcher].
 */
@Deprecated(
    message = """
Use hilt to inject single dispatcher.
For example:
@Dispatcher(Dispatcher.Type.Io)
private val ioDispatcher: CoroutineDispatcher
""",
)
/**
 * Deprecated in favour of injecting one dispatcher with the Dispatcher qualifier. Dispatcher.Type
 * has one entry per property here.
 */
interface CoroutineDispatchers {
    /**
     * Returns the [Dispatchers.Default] dispatcher.
     */
    val default: CoroutineDispatcher
    /**
     * Returns the [Dispatchers.IO] dispatcher.
     */
    val io: CoroutineDispatcher
    /**
     * Returns the [Dispatchers.Main] dispatcher.
     */
    val main: CoroutineDispatcher
    /**
     * Returns the [Dispatchers.Unconfined] dispatcher.
     */
    val unconfined: CoroutineDispatcher
    /**
     * Returns the [Dispatchers.Main.immediate] dispatcher.
     */
    val mainImmediate: CoroutineDispatcher
}
