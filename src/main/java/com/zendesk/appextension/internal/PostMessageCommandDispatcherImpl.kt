/*
 * Checks whether the app has been initialized, then runs the invoker registered for the concrete
 * class of the command. The guidStore decides the initialized state. Command.Init is accepted only
 * before initialization, and every other command is accepted only after it. A rejected command
 * returns an error Result and never reaches an invoker.
 */
package com.zendesk.appextension.internal

import com.zendesk.appextension.internal.command.init.AppInstanceGuidStore
import com.zendesk.appextension.internal.command.model.CommandInvocation
import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result

import javax.inject.Inject

internal class PostMessageCommandDispatcherImpl @Inject constructor(
    private val commandInvokers: Map<@JvmSuppressWildcards Class<*>, @JvmSuppressWildcards CommandInvoker<*>>,
    private val guidStore: AppInstanceGuidStore
) : PostMessageCommandDispatcher {

    override suspend fun invoke(command: CommandInvocation): Result<CommandResponse, CommandInvocationError> {
        val appInitialized = guidStore.isAppInitialized()
        val isInit = command.command is Command.Init
        if (isInit && appInitialized) return Result.Error(CommandInvocationError.InitAlreadyCalled)
        if (!isInit && !appInitialized) return Result.Error(CommandInvocationError.AppNotInitialized)

        // Invokers are keyed by the runtime class of the command, for example the class of
        // Command.Init. A missing key makes getValue throw. The cast assumes each invoker handles
        // the class it is keyed by.
        @Suppress("UNCHECKED_CAST")
        val invoker = commandInvokers.getValue(command.command::class.java) as CommandInvoker<Command>
        return invoker(command.command)
    }
}
