/*
 * Routes a Get command to the GetPropertyInvoker registered under the runtime class of its
 * property and returns that invoker's Result unchanged. The map is filled by Dagger from the
 * property modules' ClassKey bindings.
 */
package com.zendesk.appextension.internal.command.get

import com.zendesk.appextension.internal.command.get.property.GetPropertyInvoker
import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result
import javax.inject.Inject

internal class GetDataCommandInvokerImpl @Inject constructor(
    private val getPropertyInvokers: Map<Class<*>, @JvmSuppressWildcards GetPropertyInvoker<*>>,
) : CommandInvoker<Command.Get> {

    /**
     * Lookup uses the exact class, so an unregistered property makes getValue throw
     * NoSuchElementException instead of returning an error Result. The unchecked cast relies on
     * each key naming the type its invoker accepts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(command: Command.Get) =
        getPropertyInvokers.getValue(command.property::class.java).let { invoker ->
            result(invoker as GetPropertyInvoker<Command.Get.Property>, command.property)
        }

    private suspend fun result(
        invoker: GetPropertyInvoker<Command.Get.Property>,
        command: Command.Get.Property
    ): Result<CommandResponse, CommandInvocationError> = invoker.invoke(command)

}
