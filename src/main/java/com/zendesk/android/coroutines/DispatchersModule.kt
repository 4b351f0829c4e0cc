/*
 * Lets Dagger inject a plain CoroutineDispatcher selected by the Dispatcher qualifier's type,
 * reading the matching property from the bound CoroutineDispatchers. Changing that one binding
 * changes every qualified dispatcher at once.
 */
package com.zendesk.android.coroutines

import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.coroutines.Dispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class DispatchersModule {

  /**
   * The qualifier keeps these five providers, all returning CoroutineDispatcher, apart for Dagger.
   */
  @Dispatcher(type = Dispatcher.Type.Default)
  @Provides
  internal fun defaultDispatcher(dispatchers: CoroutineDispatchers): CoroutineDispatcher =
    dispatchers.default

  @Dispatcher(type = Dispatcher.Type.Io)
  @Provides
  internal fun ioDispatcher(dispatchers: CoroutineDispatchers): CoroutineDispatcher = dispatchers.io

  @Dispatcher(type = Dispatcher.Type.Main)
  @Provides
  internal fun mainDispatcher(dispatchers: CoroutineDispatchers): CoroutineDispatcher =
    dispatchers.main

  /**
   * Kept apart from Main so callers choose immediate execution explicitly.
   */
  @Dispatcher(type = Dispatcher.Type.MainImmediate)
  @Provides
  internal fun mainImmediateDispatcher(dispatchers: CoroutineDispatchers): CoroutineDispatcher =
    dispatchers.mainImmediate

  @Dispatcher(type = Dispatcher.Type.Unconfined)
  @Provides
  internal fun unconfinedDispatcher(dispatchers: CoroutineDispatchers): CoroutineDispatcher =
    dispatchers.unconfined
}
