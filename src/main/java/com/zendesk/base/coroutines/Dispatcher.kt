package com.zendesk.base.coroutines

import javax.inject.Qualifier

/**
 * Qualifier used to identify a specific [CoroutineDispatcher] instance
 * for dependency injection using Hilt.
 *
 * This annotation allows differentiating between multiple dispatcher types
 * such as [Type.Io], [Type.Default], [Type.Main], etc.
 *
 * ### Example:
 * ```
 * class MyRepository @Inject constructor(
 *     @Dispatcher(Dispatcher.Type.Io) private val ioDispatcher: CoroutineDispatcher
 * )
 * ```
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(
    val type: Type,
) {
    /**
     * Types of dispatchers available for injection.
     */
    enum class Type {
        /**
         * Each entry matches one CoroutineDispatchers property. Renaming one changes the qualifier
         * that injection sites must use.
         */
        Default,
        Io,
        Main,
        MainImmediate,
        Unconfined,
    }
}
