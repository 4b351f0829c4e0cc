/*
 * Dagger module binding PostMessageCommandDispatcherImpl as the injected
 * PostMessageCommandDispatcher.
 */
package com.zendesk.appextension.internal

import dagger.Binds
import dagger.Module

@Module
internal interface PostMessageCommandDispatcherModule {
    @Binds
    fun bindPostMessageCommandDispatcher(
        postMessageCommandDispatcherImpl: PostMessageCommandDispatcherImpl
    ): PostMessageCommandDispatcher
}
