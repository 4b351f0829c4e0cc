/*
 * Dagger module binding EventDispatcherImpl as the injected EventDispatcher.
 */
package com.zendesk.appextension.internal

import dagger.Binds
import dagger.Module

@Module
internal interface EventDispatcherModule {
    @Binds
    fun bindEventDispatcher(eventDispatcher: EventDispatcherImpl): EventDispatcher
}
