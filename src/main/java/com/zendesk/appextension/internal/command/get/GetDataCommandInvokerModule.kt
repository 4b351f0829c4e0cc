/*
 * Adds GetDataCommandInvokerImpl to Dagger's map of CommandInvoker<*> under the key Command.Get,
 * so looking up that command class yields the Get dispatcher.
 */
package com.zendesk.appextension.internal.command.get

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface GetDataCommandInvokerModule {
    @Binds
    @IntoMap
    @ClassKey(Command.Get::class)
    fun bindGetDataCommandInvoker(getDataCommandInvokerImpl: GetDataCommandInvokerImpl): CommandInvoker<*>
}
