package com.zendesk.appextension.internal.command.model

import com.zendesk.appextension.internal.model.Command

/**
 * Pairs a command with the id of this invocation. The constructor is private, so instances are
 * made only inside this class.
 */
internal data class CommandInvocation private constructor(
    val id: InvocationId,
    val command: Command
)
