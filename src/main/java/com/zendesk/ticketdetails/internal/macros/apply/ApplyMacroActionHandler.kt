package com.zendesk.ticketdetails.internal.macros.apply

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier

/**
 * All classes implementing ApplyMacroActionHandler must be registered in ViewModelInputModule
 * */
internal interface ApplyMacroActionHandler {
    fun canHandle(identifier: MacroActionIdentifier): Boolean
    /**
     * Returning null marks every action passed in as failed.
     */
    suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>?
}
