/*
 * Turns a macro's plain or HTML comment action into the comment for the reply. handle first checks
 * whether the macro holds only an HTML comment while rich text is off, and if so reports that no
 * plain text is available. Otherwise resolveComment picks the comment value. When that value holds
 * a {{...}} placeholder or the macro has attachments, resolveComment asks the macro repository to
 * apply the macro for the current ticket, so the server's body and uploads replace the local
 * value.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.conversations.model.macro.MacroActionIdentifier.StaticMacroActionIdentifier
import com.zendesk.conversations.model.macro.SupportedMacroAction
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.macro.ApplyMacroResult
import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

internal class ApplyCommentHandler @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val input: MacroViewModelInput,
    private val remoteConfig: RemoteConfig
) : ApplyMacroActionHandler {
    override fun canHandle(identifier: MacroActionIdentifier): Boolean {
        return identifier in SUPPORTED_MACRO_IDENTIFIERS
    }

    /**
     * Always returns a one-element list, holding either the warning action or the resolved
     * comment.
     */
    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction> =
        if (shouldBeNoPlainTextWarningShown(macro)) {
            listOf(AppliedMacroAction.CommentNoPlainTextAvailable)
        } else {
            listOf(resolveComment(macro))
        }

    private suspend fun resolveComment(macro: ParsedMacro.SupportedMacro): AppliedMacroAction.Comment {
        // Takes the first action in list order that is a plain comment, or an HTML comment when
        // rich text is enabled. An HTML-only macro with rich text off never reaches this point,
        // because handle returns the warning first.
        val commentAction = macro.actions.find { action ->
            action.identifier == StaticMacroActionIdentifier.CommentIdentifier ||
                isCommentHtmlIdentifier(action)
        }
        // Only the first value is used. With no matching action or no values the comment is null,
        // and the remote path is then taken only for attachments.
        val commentValue = commentAction?.values?.firstOrNull()
        val useRemoteToResolveMacro = shouldUseRemoteToResolveMacro(commentValue, macro.attachments)

        // Without a placeholder or attachments the local text is kept as is, and no uploads are
        // attached.
        val (revisedCommentValue, uploads) = if (useRemoteToResolveMacro) {
            resolveRemoteCommentContent(macro.id, commentValue)
        } else {
            CommentContent(commentValue, emptyList())
        }
        // The HTML flag is true whenever any HTML comment action exists, whatever the rich text
        // setting and whichever action was chosen above.
        return AppliedMacroAction.Comment(
            revisedCommentValue,
            macro.actions.any { it.identifier == StaticMacroActionIdentifier.CommentHtmlIdentifier },
            uploads
        )
    }

    private fun isCommentHtmlIdentifier(it: SupportedMacroAction) =
        remoteConfig.isRichTextSupportEnabled && it.identifier == StaticMacroActionIdentifier.CommentHtmlIdentifier

    /**
     * Whether to warn that the macro only carries an HTML comment while rich text support is disabled.
     */
    private fun shouldBeNoPlainTextWarningShown(macro: ParsedMacro.SupportedMacro) =
        isOnlyRichTextActionAvailable(macro) && !remoteConfig.isRichTextSupportEnabled

    /**
     * True only for a macro with at least one HTML comment action and no plain comment action.
     */
    private fun isOnlyRichTextActionAvailable(macro: ParsedMacro.SupportedMacro) = macro.actions.let { actions ->
        actions.any { it.identifier == StaticMacroActionIdentifier.CommentHtmlIdentifier } &&
            actions.none { it.identifier == StaticMacroActionIdentifier.CommentIdentifier }
    }

    private suspend fun resolveRemoteCommentContent(
        macroId: Long,
        fallbackCommentValue: String?
    ): CommentContent {
        val remoteMacro = remoteResolve(macroId)
        // A networking failure or a missing comment body falls back to the local value, and
        // missing upload data gives an empty list, so such a failure does not drop the comment
        // text.
        val commentValue = remoteMacro?.macroComment?.body ?: fallbackCommentValue
        val uploads = remoteMacro?.upload?.let { it.toMacroUploads() } ?: emptyList()
        return CommentContent(commentValue, uploads)
    }

    /**
     * Only NetworkingOperationException is turned into null. Every other exception, including
     * coroutine cancellation, is rethrown to the caller.
     */
    private suspend fun remoteResolve(macroId: Long): ApplyMacroResult? = try {
        supportRepositoryProvider.get().macroRepository.applyMacro(macroId, input.ticketId)
    } catch (e: Exception) {
        when (e) {
            is NetworkingOperationException -> null
            else -> throw e
        }
    }

    /**
     * Example: "Hi {{ticket.id}}" matches and triggers the remote call, while "Hi {{ ticket.id }}"
     * does not, because the pattern allows no whitespace between the braces. Any non-empty
     * attachments list triggers the call whatever the text.
     */
    private fun shouldUseRemoteToResolveMacro(commentValue: String?, attachments: List<Long>) =
        (commentValue != null && containsCommentPlaceholder(commentValue)) || attachments.isNotEmpty()

    private fun containsCommentPlaceholder(it: String) =
        COMMENT_PLACEHOLDER_REGEX.containsMatchIn(it)

    private companion object {
        // Matches double braces around a run of non-whitespace characters, including the empty run
        // "{{}}".
        val COMMENT_PLACEHOLDER_REGEX = Regex("""\{\{\S*\}\}""")
        val SUPPORTED_MACRO_IDENTIFIERS = setOf(
            StaticMacroActionIdentifier.CommentIdentifier,
            StaticMacroActionIdentifier.CommentHtmlIdentifier
        )
    }
}
