/*
 * Contract for a handler that runs one kind of command and returns either a response or an
 * invocation error.
 */
package com.zendesk.appextension.internal.command.model

import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result

internal interface CommandInvoker<T : Command> {
    /**
     * It suspends, so implementations may do I/O, and failures are reported through the Result's
     * error side.
     */
    suspend operator fun invoke(command: T): Result<CommandResponse, CommandInvocationError>
}
