/*
 * Handles the init command by storing its uuid as the app instance guid and replying with an empty
 * InitResponse.
 */
package com.zendesk.appextension.internal.command.init

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.InitResponse
import com.zendesk.base.result.Result
import javax.inject.Inject

internal class InitCommandInvokerImpl @Inject constructor(
    private val appInstanceGuidStore: AppInstanceGuidStore,
) : CommandInvoker<Command.Init> {

    override suspend fun invoke(command: Command.Init): Result.Success<InitResponse> {
        // Storing first wakes any getGuid callers waiting on the store; a later init replaces the
        // earlier guid.
        appInstanceGuidStore.setGuid(command.uuid)
        return Result.Success(InitResponse())
    }
}
