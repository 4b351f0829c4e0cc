/*
 * Dispatches an invoke command to the action handler registered for the runtime class of its
 * action, and returns that handler's result unchanged. Handlers come from an injected map keyed by
 * action class.
 */
package com.zendesk.appextension.internal.command.invoke

import com.zendesk.appextension.internal.command.invoke.event.InvokeEventInvoker
import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.Command.Invoke.Action
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result
import javax.inject.Inject

internal class InvokeCommandInvokerImpl @Inject constructor(
    private val invokeEventInvokers: Map<Class<*>, @JvmSuppressWildcards InvokeEventInvoker<*>>,
) : CommandInvoker<Command.Invoke> {

    override suspend fun invoke(command: Command.Invoke): Result<CommandResponse, CommandInvocationError> {
        return getInvoker(command.action).invoke(command.action)
    }

    // Invokers are registered by action class, so the entry for the action's class handles that action type.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Action> getInvoker(action: T): InvokeEventInvoker<T> {
        val clazz = action::class.java
        // The lookup uses the exact runtime class, so an action whose class has no map entry makes
        // getValue throw NoSuchElementException; the cast is unchecked.
        return invokeEventInvokers.getValue(clazz) as InvokeEventInvoker<T>
    }
}
