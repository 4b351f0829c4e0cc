/*
 * Registers InitCommandInvokerImpl in the injected map of command invokers under the Command.Init
 * class, so init commands are routed to it.
 */
package com.zendesk.appextension.internal.command.init

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface InitCommandInvokerModule {

    @Binds
    @ClassKey(Command.Init::class)
    @IntoMap
    fun bindInitCommandInvoker(initCommandInvokerImpl: InitCommandInvokerImpl): CommandInvoker<*>
}
