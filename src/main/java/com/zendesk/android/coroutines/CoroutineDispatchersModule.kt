/*
 * Dagger binds CoroutineDispatchers to AppCoroutineDispatchers, built through its injectable
 * constructor.
 */
package com.zendesk.android.coroutines

import com.zendesk.base.coroutines.CoroutineDispatchers
import dagger.Binds
import dagger.Module

@Module
abstract class CoroutineDispatchersModule {

  @Binds
  abstract fun bindCoroutineDispatchers(dispatchers: AppCoroutineDispatchers): CoroutineDispatchers
}
