/*
 * Applies the comment-related parts of an applied macro to the ticket editing state. The update
 * stops with an error when the macro has a comment without plain text, and returns the state
 * unchanged when the user may not comment. Otherwise it switches the response channel as the
 * macro's comment mode says, then appends the macro's comment text to the composer. The comment's
 * uploads are pushed into the shared ComposerAttachmentManager, and the rebuilt state copies that
 * manager's current attachmentsState, so uploads must be registered before the state is rebuilt.
 * Remote config decides whether the merged text is parsed as HTML rich text or kept as trimmed
 * plain text.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros

import android.net.Uri
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.conversations.model.AttachmentContent
import com.zendesk.conversations.model.AttachmentPreview
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.AppliedMacroAction.Comment
import com.zendesk.conversations.model.macro.AppliedMacroAction.CommentMode
import com.zendesk.conversations.model.macro.AppliedMacroAction.CommentNoPlainTextAvailable
import com.zendesk.conversations.model.macro.MacroAttachment
import com.zendesk.conversations.model.macro.MacroCommentUpload
import com.zendesk.conversationsfactory.model.fromMimeType
import com.zendesk.richtext.InputType
import com.zendesk.richtext.RichTextParser
import com.zendesk.richtext.RichTextParserConfiguration
import com.zendesk.richtext.ZendeskQuotedTagsFormat
import com.zendesk.richtext.model.SpannedText
import com.zendesk.richtext.model.length
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.attachements.toInternalModel
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannelConfig
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.findResponseChannelConfig
import java.net.URI
import javax.inject.Inject
import kotlin.ranges.IntRange

internal class MacroCommentUpdater @Inject constructor(
    private val composerAttachmentManager: ComposerAttachmentManager,
    private val richTextParser: RichTextParser,
    private val remoteConfig: RemoteConfig
) : MacroUpdater {

    override suspend fun update(
        state: TicketInternalState,
        actions: List<AppliedMacroAction>
    ): MacroUpdateResult {
        // Any comment without plain text aborts the whole update with the original state, even
        // when other comment actions are present. It is checked before permissions, so this error
        // is reported in every case.
        actions.firstOrNull { it is CommentNoPlainTextAvailable }?.let {
            return MacroUpdateResult(
                internalState = state,
                errors = listOf(MacroUpdateError.MacroNoPlainTextAvailable)
            )
        }

        // Without comment permission, neither the channel switch nor the text is applied, and no
        // error is returned.
        if (!state.permissions.canMakeComments) {
            return MacroUpdateResult(state, emptyList())
        }
        // The comment mode is applied first so that the channel-issue check in updateComment sees
        // the channel the macro selected.
        return updateComment(actions, updateCommentMode(actions, state))
    }

    private fun updateComment(
        actions: List<AppliedMacroAction>,
        state: TicketInternalState
    ): MacroUpdateResult {
        // Only the first Comment action is used. When there is none, the state is returned, which
        // may already hold a switched channel.
        val comment = actions.filterIsInstance<Comment>().firstOrNull() ?: return MacroUpdateResult(
            state,
            emptyList()
        )

        // This runs before uploads are registered, so a blocked channel leaves the attachment
        // manager untouched.
        if(hasCurrentChannelAnyIssues(state)) {
            return MacroUpdateResult(
                state,
                listOf(MacroUpdateError.MacroCommentFailedChannelInactive)
            )
        }

        // Must run before withText, which copies the manager's attachmentsState into the new
        // state.
        updateAttachmentState(comment.uploads)

        val newCommentValue = buildResponseText(
            currentResponseText = state.composerValue.spannedText.value,
            commentText = comment.comment
        )

        return MacroUpdateResult(
            internalState = state.withText(newCommentValue),
            errors = emptyList()
        )
    }

    private fun TicketInternalState.withText(text: String): TicketInternalState {
        val isRichTextEnabled = remoteConfig.isRichTextSupportEnabled
        val newText = getComposerValueText(isRichTextEnabled, text)
        // The selection is collapsed to the end of the new text, which puts the caret after the
        // appended comment.
        return this.copy(
            composerValue = ComposerValue(
                spannedText = newText,
                selection = IntRange(newText.length, newText.length),
                emptyList()
            ),
            attachmentsState = composerAttachmentManager.attachmentsState.value
        )
    }

    /**
     * With rich text on, the merged string is parsed as HTML with quoted tags kept visible. With
     * rich text off, only trailing whitespace is trimmed.
     */
    private fun getComposerValueText(isRichTextEnabled: Boolean, text: String): SpannedText {
        return if (isRichTextEnabled) {
            val parserConfiguration = RichTextParserConfiguration(
                input = InputType.Html(zendeskQuotedTagsFormat = ZendeskQuotedTagsFormat.Visible)
            )
            richTextParser.parseRichText(text, parserConfiguration)
        } else {
            SpannedText(text.trimEnd())
        }
    }

    /**
     * A channel blocks the comment only when it has issues and those issues cannot be ignored. A
     * channel with no issues never blocks.
     */
    private fun hasCurrentChannelAnyIssues(state: TicketInternalState) =
        state.currentChannel.canIgnoreIssues.not() && state.currentChannel.issues.isNotEmpty()

    private fun updateCommentMode(
        actions: List<AppliedMacroAction>,
        state: TicketInternalState
    ): TicketInternalState {

        // A missing step returns the state unchanged instead of failing. The missing step can be
        // no CommentMode action, no channel found, or no config for the channel.
        val commentMode: CommentMode = actions.filterIsInstance<CommentMode>().firstOrNull() ?: return state
        val channel: ResponseChannel = findChannel(state, commentMode) ?: return state
        val responseChannelConfig = state.findResponseChannelConfig(channel) ?: return state
        return state.copy(currentChannel = responseChannelConfig)
    }

    private fun findChannel(
        state: TicketInternalState,
        commentMode: CommentMode
    ): ResponseChannel? {
        // A private mode always maps to the internal note channel. A public mode searches the
        // available channels and may find none.
        return if (commentMode.isPublic)
            findPublicChannel(state)
        else
            ResponseChannel.InternalNote
    }

    // Prefers a public channel without blocking issues, otherwise falls back to any public channel.
    private fun findPublicChannel(state: TicketInternalState): ResponseChannel? {
        // Example: for the available channels [InternalNote, A with issues that cannot be ignored,
        // B with no issues], B is chosen. Without B, A is chosen despite its issues. With only
        // InternalNote, null is returned.
        val publicChannel = state.availableChannels.firstOrNull { channel ->
            channel.channel != ResponseChannel.InternalNote && channel.hasNoIssues()
        } ?: state.availableChannels.firstOrNull { it.channel != ResponseChannel.InternalNote }

        return publicChannel?.channel
    }

    /**
     * This is the inverse of hasCurrentChannelAnyIssues, applied to a candidate channel.
     */
    private fun ResponseChannelConfig.hasNoIssues() = issues.isEmpty() || canIgnoreIssues

    private fun buildResponseText(currentResponseText: String, commentText: String?): String {
        val builder = StringBuilder()

        // Example: the current text "Hi" and the comment "Thanks" give "Hi\nThanks". An empty
        // current text gives just "Thanks". A null or empty comment leaves "Hi" as it is.
        val hasCurrentResponseText = currentResponseText.isNotEmpty()
        val hasCommentText = commentText.isNullOrEmpty().not()

        if (hasCurrentResponseText) {
            builder.append(currentResponseText)
        }

        if (hasCurrentResponseText && hasCommentText) {
            builder.append('\n')
        }

        if (hasCommentText) {
            builder.append(commentText)
        }

        return builder.toString()
    }

    private fun updateAttachmentState(uploads: List<MacroCommentUpload>) {
        uploads.forEach { macroCommentUpload: MacroCommentUpload ->
            val upload: MacroAttachment = macroCommentUpload.attachment

            // Uploads without a thumbnail become file previews, typed from their MIME type, with
            // OTHER when the content type is missing. Uploads with a thumbnail become image
            // previews.
            val preview: AttachmentPreview = if (upload.thumbnailResource == null) {
                val filename = AttachmentFilename(upload.fileName)
                val attachmentType = upload.contentType?.let { AttachmentType.fromMimeType(it) } ?: AttachmentType.OTHER
                val filesize = upload.size
                AttachmentPreview.File(filename, attachmentType, filesize)
            } else {
                val thumbnailUri = Uri.parse(upload.thumbnailResource)
                // The content resource passes through java.net.URI first, so a string that URI
                // cannot parse throws URISyntaxException here.
                val contentUri = Uri.parse(URI(upload.contentResource).toString())
                AttachmentPreview.Image(thumbnailUri, contentUri)
            }

            val token = macroCommentUpload.token
            val attachments = setOf(upload.toInternalModel())
            // Each upload is handed over separately as ReadyToSend content, carrying its macro
            // token and a one-element attachment set.
            composerAttachmentManager.updateRemoteAttachment(
                AttachmentContent.ReadyToSend(token, attachments, preview)
            )
        }
    }
}
