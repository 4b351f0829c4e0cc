/*
 * Binds the default implementation as the OnErrorInvoker wherever that interface is injected.
 */
package com.zendesk.appextension.internal.command.error

import dagger.Binds
import dagger.Module

@Module
interface OnErrorInvokerModule {
    @Binds
    fun bindOnErrorInvoker(onErrorInvokerImpl: OnErrorInvokerImpl): OnErrorInvoker
}
