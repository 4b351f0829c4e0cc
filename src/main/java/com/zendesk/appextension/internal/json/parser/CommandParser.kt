package com.zendesk.appextension.internal.json.parser

import com.zendesk.appextension.internal.command.model.CommandInvocation
import com.zendesk.appextension.internal.model.error.CommandParsingError
import com.zendesk.appextension.internal.webview.PostMessageData
import com.zendesk.base.result.Result

/**
 * Parsing of commands.
 *
 * Method [parseCommandInvocation] may not always succeed and can return error instead.
 */
internal interface CommandParser {
   /**
    * Implementations report failures as an error result instead of throwing.
    */
   fun parseCommandInvocation(data: PostMessageData): Result<CommandInvocation, CommandParsingError>
}
