/*
 * Contract for running a post-message CommandInvocation and returning a Result that holds either a
 * CommandResponse or a CommandInvocationError.
 */
package com.zendesk.appextension.internal

import com.zendesk.appextension.internal.command.model.CommandInvocation
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result

internal interface PostMessageCommandDispatcher {
    suspend operator fun invoke(command: CommandInvocation): Result<CommandResponse, CommandInvocationError>
}
