/*
 * Turns the ticket-details internal state into the bottom bar's UI state. createBottomBarState
 * picks one outcome in priority order: hidden for a closed ticket, blocked by chat, blocked by a
 * channel issue, or the full actions state. The actions state is built by helpers for the submit
 * button, status, composer, text formatter and three action sets. Permissions come from
 * ComputedPermissionsResolver, unsaved-change counts from UnsavedChangesChecker, channel
 * enablement from ResponseChannelEnabledResolver, file size text from FileSizeFormatter and the
 * rich-text flag from RemoteConfig. Each result depends only on the passed state, these
 * collaborators and the fixed sets in the companion object.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.conversations.model.AttachmentBottomBarContent
import com.zendesk.conversations.model.AttachmentBottomBarPreview
import com.zendesk.conversations.model.AttachmentBottomBarState
import com.zendesk.conversations.model.AttachmentContent
import com.zendesk.conversations.model.AttachmentPreview
import com.zendesk.conversations.model.BottomBarAction
import com.zendesk.conversations.model.BottomBarActionType
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.CcButtonState
import com.zendesk.conversations.model.CcType
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.FormatTextActionType
import com.zendesk.conversations.model.FormattingAction
import com.zendesk.conversations.model.MentionsUIState
import com.zendesk.conversations.model.MessageComposerState
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannelOption
import com.zendesk.conversations.model.SubmitButtonState
import com.zendesk.conversations.model.TargetType
import com.zendesk.conversations.model.TextFormatterState
import com.zendesk.conversations.model.TicketStatusState
import com.zendesk.conversations.model.UserMention
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asStatus
import com.zendesk.conversations.model.isSocialMessagingChannel
import com.zendesk.conversationsfactory.FileSizeFormatter
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannelConfig
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker
import com.zendesk.ticketdetails.internal.model.permisssions.ComputedPermissionsResolver
import com.zendesk.ticketdetails.internal.model.textformatting.TextStyle

import java.util.EnumSet

import javax.inject.Inject

/**
 * Holds no fields of its own besides the injected collaborators, so each call reads only its
 * argument, those collaborators and the companion sets.
 */
@Suppress("TooManyFunctions")
internal class BottomBarStateFactory @Inject constructor(
    private val fileSizeFormatter: FileSizeFormatter,
    private val unsavedChangesChecker: UnsavedChangesChecker,
    private val computedPermissionsResolver: ComputedPermissionsResolver,
    private val responseChannelEnabledResolver: ResponseChannelEnabledResolver,
    private val remoteConfig: RemoteConfig,
) {
    /**
     * Branch order matters: a closed ticket hides the bar even during a chat or with channel
     * issues, and an active chat outranks channel issues. The channel-issue state still carries a
     * submit button state, which is null when nothing is unsaved and no operation is running.
     */
    fun createBottomBarState(internalState: TicketInternalState): BottomBarState {
        return when {
            internalState.isTicketClosed -> BottomBarState.Gone
            internalState.chatInProgress -> BottomBarState.BlockedByChat
            internalState.hasAnyChannelIssue() -> BottomBarState.BlockedByChannelIssue(internalState.createSubmitButtonState())
            else -> internalState.createActionsState()
        }
    }

    /**
     * If the current channel may ignore issues, this is false whatever the other channels report.
     * Otherwise an issue on any available channel blocks the bar, not only on the current one. An
     * empty channel list gives false.
     */
    private fun TicketInternalState.hasAnyChannelIssue(): Boolean = when {
        currentChannel.canIgnoreIssues -> false
        else -> availableChannels.any { it.hasIssue() }
    }

    private fun ResponseChannelConfig.hasIssue() = issues.isNotEmpty()

    /**
     * Every action set is marked or filtered against this same state. The properties set holds
     * only APPLY_MACRO, which isPermitted always allows.
     */
    private fun TicketInternalState.createActionsState() =
        BottomBarState.Actions(
            submitButtonState = createSubmitButtonState(),
            ticketStatusState = createStatusButtonState(this),
            messageComposerState = createMessageComposerState(),
            textFormatterState = createTextFormatterState(),
            composerActions = composerActions.toActions(this),
            formattingActions = formattingActions.toFormattingActions(this),
            propertiesActions = propertiesActions.toActions(this),
        )

    /**
     * Precondition: currentFields must hold a Status key with a non-null value. Otherwise first
     * throws NoSuchElementException or the !! throws. Only the actions state calls this, so the
     * earlier branches of createBottomBarState don't need the field.
     */
    private fun createStatusButtonState(state: TicketInternalState): TicketStatusState {
        val statusField = state.currentFields.entries.first { it.key is FieldIdentifier.Dynamic.Status }
        val statusFieldIdentifier: FieldIdentifier.Dynamic.Status = statusField.key as FieldIdentifier.Dynamic.Status
        val status: FieldValue.StatusValue = statusField.value!!.asStatus()
        return TicketStatusState(statusFieldIdentifier, status)
    }

    /**
     * Returns null when there are no channels, which leaves no composer state. Attachments follow
     * attachmentsState.order. getValue throws if an id in order is missing from attachmentsById,
     * so the two must stay in step. Input needs the message permission and no submit in progress.
     * BCC and recipients are always null, and the target is always Channel.
     */
    private fun TicketInternalState.createMessageComposerState(): MessageComposerState? {
        return when {
            availableChannels.isEmpty() -> null
            else -> {
                MessageComposerState(
                    availableChannels = availableChannels.getAvailableChannels(),
                    channel = currentChannel.channel,
                    composerValue = composerValue,
                    attachments = attachmentsState.order.map { id ->
                        AttachmentBottomBarState(
                            id,
                            attachmentsState.attachmentsById.getValue(id).toUiStateAttachmentContent()
                        )

                    },
                    mentionsUIState = mentions.toUIState(),
                    inputEnabled = computedPermissionsResolver.isMessageAllowed(this)
                            && submitInProgress.not(),
                    requestFocus = requestComposerFocus,
                    ccButton = getCcButtonState(),
                    bccButton = null,
                    targetType = TargetType.Channel,
                    recipients = null,
                )
            }
        }
    }

    /**
     * Formatting shows while its options are expanded; the selected styles are named by their
     * type.
     */
    private fun TicketInternalState.createTextFormatterState() =
        TextFormatterState(
            formattingEnabled = textFormattingOptionsUiExpanded,
            selectedStyles = selectedTextStyles.map { it::class.java.simpleName }
        )

    /**
     * The count is the number of collaborator ids in the CreateCopy field, or 0 when the field is
     * absent. Example: with 3 collaborators, both account settings on and an Email channel, the
     * result is CcButtonState(3, Cc). On a channel other than Public or Email it is null, and it
     * is also null if either setting is off.
     */
    private fun TicketInternalState.getCcButtonState(): CcButtonState? {
        val collaborators = (currentFields[FieldIdentifier.Static.CreateCopy])?.asCollaboratorsIds() ?: emptyList()
        val ccState = CcButtonState(
            collaborators.size,
            CcType.Cc
        )
        val settings = accountConfig.accountSettings.ticketSettings
        return if (!settings.commentEmailCcsAllowed || !settings.followerAndEmailCcCollaborations) {
            null
        } else {
            ccState.takeIf { currentChannel.channel.hasCcsAvailable() }
        }
    }

    private fun ResponseChannel.hasCcsAvailable() = this == ResponseChannel.Public || this == ResponseChannel.Email
    /**
     * Each channel keeps its place in the list and gets an enabled flag that the resolver works
     * out from that channel's own issues.
     */
    private fun Collection<ResponseChannelConfig>.getAvailableChannels() = map {
        ResponseChannelOption(
            it.channel,
            responseChannelEnabledResolver.isEnabled(it.issues)
        )
    }

    /**
     * An ongoing operation wins even with no unsaved changes. Example: 2 unsaved changes, no
     * upload and no disabled submit give Send(2, true). With nothing unsaved and nothing running
     * the result is null.
     */
    private fun TicketInternalState.createSubmitButtonState(): SubmitButtonState? = when {
        isBlockedByOngoingOperation() -> SubmitButtonState.SendingBlockedByOngoingOperation
        unsavedChangesChecker.hasUnsavedChanges(this) -> SubmitButtonState.Send(
            unsavedChangesChecker.getUnsavedChangeCount(this),
            !isSubmitButtonDisabled()
        )
        else -> null
    }

    /**
     * A connection error counts only on social messaging channels. A null status or RECONNECTED
     * means no error.
     */
    private fun TicketInternalState.hasChatConnectionError() =
        currentChannel.channel.isSocialMessagingChannel()
                && chatDisconnectionStatus != null
                && chatDisconnectionStatus != ChatDisconnectionStatusProvider.ChatDisconnectionStatus.RECONNECTED

    /**
     * The button is disabled only when both conditions hold. A connection error alone, or a
     * Disabled submitState alone, leaves it enabled.
     */
    private fun TicketInternalState.isSubmitButtonDisabled() =
        hasChatConnectionError() && submitState == TicketInternalState.SubmitState.Disabled

    private fun TicketInternalState.isBlockedByOngoingOperation() =
        submitInProgress || isAttachmentUploadInProgress()

    /**
     * Copying to a local file and uploading to the server count as in progress. Ready and failed
     * attachments do not.
     */
    private fun TicketInternalState.isAttachmentUploadInProgress(): Boolean =
        attachmentsState.attachmentsById.values.any { attachmentState ->
            attachmentState == AttachmentContent.CopingToLocalFile ||
                    attachmentState is AttachmentContent.UploadingToServer
        }

    private fun MentionsState.toUIState() = when (this) {
        MentionsState.Loading -> MentionsUIState.Loading
        is MentionsState.Loaded -> MentionsUIState.Loaded(userMentionsData.map { it.toUserMention() })
    }

    /**
     * A null alias falls back to the user's name, and a missing email becomes an empty string.
     */
    private fun UserMentionData.toUserMention() = UserMention(
        userId = userWithRoles.user.id,
        name = userWithRoles.user.name,
        alias = userWithRoles.user.alias ?: userWithRoles.user.name,
        email = userWithRoles.user.email.orEmpty(),
        avatarData = avatarData,
    )

    /**
     * Copying has no preview yet, so it maps to Uploading(null). Error states keep their nullable
     * file preview, and an absent one passes on as null.
     */
    private fun AttachmentContent.toUiStateAttachmentContent(): AttachmentBottomBarContent {
        return when (this) {
            AttachmentContent.CopingToLocalFile -> AttachmentBottomBarContent.Uploading(null)
            is AttachmentContent.UploadingToServer -> AttachmentBottomBarContent.Uploading(this.preview.toUiStateAttachmentContent())
            is AttachmentContent.ReadyToSend -> AttachmentBottomBarContent.ReadyToSend(this.preview.toUiStateAttachmentContent())
            is AttachmentContent.Error.UploadFailed -> AttachmentBottomBarContent.AttachmentBottomBarUploadError(
                preview?.toUiStateFileAttachmentContent()
            )
            is AttachmentContent.Error.AttachmentSizeLimitExceeded -> AttachmentBottomBarContent.AttachmentBottomBarSizeLimitExceeded(
                preview?.toUiStateFileAttachmentContent()
            )
        }
    }

    private fun AttachmentPreview.toUiStateAttachmentContent(): AttachmentBottomBarPreview {
        return when (this) {
            is AttachmentPreview.Image -> AttachmentBottomBarPreview.Image(this.thumbnailUri, this.fullSizeUri)
            is AttachmentPreview.File -> this.toUiStateFileAttachmentContent()
        }
    }

    /**
     * The size text comes from fileSizeFormatter applied to the raw byte count.
     */
    private fun AttachmentPreview.File.toUiStateFileAttachmentContent(): AttachmentBottomBarPreview.File {
        return AttachmentBottomBarPreview.File(
            name = name,
            attachmentType = attachmentType,
            size = fileSizeFormatter.format(sizeInBytes)
        )
    }


    /**
     * Actions without permission are dropped. The rest are enabled only while no submit is in
     * progress. Example: without mention permission, MENTION_USER is missing. During a submit, the
     * remaining actions are present but disabled.
     */
    private fun Set<BottomBarActionType>.toActions(state: TicketInternalState) =
        mapNotNull { BottomBarAction(it, !state.submitInProgress).takeIf { state.isPermitted(it.type) } }
            .toSet()

    /**
     * Formatting types are never filtered by permission. Each one is only marked as selected or
     * not from the current text styles.
     */
    private fun Set<FormatTextActionType>.toFormattingActions(state: TicketInternalState) =
        map { FormattingAction(it, state.isSelected(it)) }.toSet()

    /**
     * Photo and attachment share one rule: either the file or the image attachment permission is
     * enough. FORMAT_TEXT depends only on the remote config flag, and APPLY_MACRO is always
     * allowed.
     */
    private fun TicketInternalState.isPermitted(type: BottomBarActionType) = when (type) {
        BottomBarActionType.TAKE_PHOTO,
        BottomBarActionType.ADD_ATTACHMENT -> computedPermissionsResolver.isFileAttachmentAllowed(this) ||
                computedPermissionsResolver.isImageAttachmentAllowed(this)
        BottomBarActionType.MENTION_USER -> computedPermissionsResolver.isMentionAllowed(this)
        BottomBarActionType.FORMAT_TEXT -> remoteConfig.isRichTextSupportEnabled
        BottomBarActionType.APPLY_MACRO -> true
    }

    private fun TicketInternalState.isSelected(type: FormatTextActionType) =
        when (type) {
            FormatTextActionType.BOLD -> selectedTextStyles.contains(TextStyle.Bold)
            FormatTextActionType.ITALIC -> selectedTextStyles.contains(TextStyle.Italic)
            FormatTextActionType.UNDERLINE -> selectedTextStyles.contains(TextStyle.Underline)
            // ARROW_LEFT has no matching text style, so it never shows as selected.
            FormatTextActionType.ARROW_LEFT -> false
        }

    /**
     * EnumSet iterates in enum declaration order, not in the order listed here. The mapped sets
     * keep that order.
     */
    private companion object {
        val composerActions = EnumSet.of(
            BottomBarActionType.APPLY_MACRO,
            BottomBarActionType.TAKE_PHOTO,
            BottomBarActionType.ADD_ATTACHMENT,
            BottomBarActionType.MENTION_USER,
            BottomBarActionType.FORMAT_TEXT,
        )
        /**
         * The properties bar offers only the macro action.
         */
        val propertiesActions = setOf(
            BottomBarActionType.APPLY_MACRO
        )
        val formattingActions = EnumSet.of(
            FormatTextActionType.ARROW_LEFT,
            FormatTextActionType.BOLD,
            FormatTextActionType.ITALIC,
            FormatTextActionType.UNDERLINE,
        )
    }
}
