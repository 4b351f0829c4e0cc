/*
 * Exposes the standard kotlinx.coroutines dispatchers through the CoroutineDispatchers interface,
 * so callers get them by injection rather than by naming Dispatchers directly.
 */
package com.zendesk.android.coroutines

import com.zendesk.base.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppCoroutineDispatchers  @Inject constructor() : CoroutineDispatchers {
  override val default: CoroutineDispatcher
    get() = Dispatchers.Default
  override val io: CoroutineDispatcher
    get() = Dispatchers.IO
  override val main: CoroutineDispatcher
    get() = Dispatchers.Main
  /**
   * Immediate skips re-dispatch when already on the main thread.
   */
  override val mainImmediate: CoroutineDispatcher
    get() = Dispatchers.Main.immediate
  override val unconfined: CoroutineDispatcher
    get() = Dispatchers.Unconfined
}
