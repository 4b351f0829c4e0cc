/*
 * Dagger module that adds the request invoker to a map of CommandInvoker<*> keyed by command
 * class.
 */
package com.zendesk.appextension.internal.command.request

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal abstract class ExecuteRequestCommandInvokerModule {

    /**
     * Because it is keyed by Command.Request::class, a lookup by that class in the multibound map
     * returns this implementation.
     */
    @Binds
    @ClassKey(Command.Request::class)
    @IntoMap
    abstract fun bindExecuteRequestCommandInvoker(executeRequestCommandInvokerImpl: ExecuteRequestCommandInvokerImpl): CommandInvoker<*>
}
