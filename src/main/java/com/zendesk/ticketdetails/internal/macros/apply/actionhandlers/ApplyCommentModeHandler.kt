/*
 * Reads a macro's comment-mode action and reports whether the reply comment should be public, or
 * gives null when the value cannot be read.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyCommentModeHandler @Inject constructor() : ApplyMacroActionHandler {
    override fun canHandle(identifier: MacroActionIdentifier): Boolean =
        identifier == StaticMacroActionIdentifier.CommentModeIdentifier

    /**
     * first throws if the macro has no comment-mode action. Only the exact strings "true" or
     * "false" produce a result, so "True", an empty string or a missing value make handle return
     * null instead of a list.
     */
    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction.CommentMode>? =
        macro.actions.first { it.identifier == StaticMacroActionIdentifier.CommentModeIdentifier }
            .values.firstOrNull()
            ?.toBooleanStrictOrNull()
            ?.let { isPublic -> listOf(AppliedMacroAction.CommentMode(isPublic)) }
}
