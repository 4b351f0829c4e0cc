package com.zendesk.appextension.internal.command.model

import com.zendesk.appextension.internal.model.Command

/**
 * Pairs a command with the id of this invocation.
 */
internal data class CommandInvocation(
    val id: InvocationId,
    val command: Command
)
