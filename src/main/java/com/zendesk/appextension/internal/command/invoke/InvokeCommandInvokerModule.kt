/*
 * Registers InvokeCommandInvokerImpl in the command invoker map under the Command.Invoke class, so
 * invoke commands reach their action handlers through it.
 */
package com.zendesk.appextension.internal.command.invoke

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface InvokeCommandInvokerModule {

    @Binds
    @ClassKey(Command.Invoke::class)
    @IntoMap
    fun bindInvokeCommandInvoker(invokeCommandInvokerImpl: InvokeCommandInvokerImpl): CommandInvoker<*>
}
