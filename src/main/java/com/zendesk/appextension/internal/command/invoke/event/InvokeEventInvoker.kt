/*
 * Contract for handlers of one kind of invoke action; each implementation is registered by action
 * class and returns a command response or an invocation error.
 */
package com.zendesk.appextension.internal.command.invoke.event

import com.zendesk.appextension.internal.model.Command.Invoke.Action
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result

internal interface InvokeEventInvoker<T : Action> {

    suspend operator fun invoke(action: T): Result<CommandResponse, CommandInvocationError>
}
