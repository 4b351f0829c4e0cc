/*
 * Registers InvokeNotifyCommandInvokerImpl in the action handler map under the Notify action
 * class, which is the key InvokeCommandInvokerImpl looks up.
 */
package com.zendesk.appextension.internal.command.invoke.event

import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface InvokeNotifyCommandInvokerModule {

    @Binds
    @ClassKey(Command.Invoke.Action.Notify::class)
    @IntoMap
    fun bindInvokeNotifyCommandInvoker(invokeNotifyCommandInvokerImpl: InvokeNotifyCommandInvokerImpl): InvokeEventInvoker<*>
}
