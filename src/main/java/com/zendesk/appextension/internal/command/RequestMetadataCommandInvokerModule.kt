/*
 * Registers the metadata invoker in a Dagger map of command invokers keyed by the Command.Metadata
 * class, so it can be looked up from that injected map by the command's class.
 */
package com.zendesk.appextension.internal.command

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface RequestMetadataCommandInvokerModule {
    @Binds
    @IntoMap
    @ClassKey(Command.Metadata::class)
    fun bindRequestMetadataCommandInvoker(requestMetadataCommandInvokerImpl: RequestMetadataCommandInvokerImpl): CommandInvoker<*>
}
