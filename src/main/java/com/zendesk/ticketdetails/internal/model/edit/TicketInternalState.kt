/*
 * Holds the immutable snapshot of the ticket edit screen: the ticket's fields as loaded and as
 * edited, composer, channel, attachment, submission, dialog and malware states, plus an EMPTY
 * baseline. Extension properties below derive values from that snapshot. Ticket identity,
 * requester and closed status are read from originalFields, so unsaved edits in currentFields
 * never change them. Subject, description, via and id require ticketInfo to be TicketInfo.Edit and
 * fail otherwise. Being a data class, it has structural equality, which the readiness check relies
 * on.
 */
package com.zendesk.ticketdetails.internal.model.edit

import android.net.Uri
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asStatus
import com.zendesk.conversations.model.statusCategory
import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.repository.model.ticket.Via
import com.zendesk.repository.model.user.Role
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.Playback
import com.zendesk.ticketdetails.internal.TicketTab
import com.zendesk.ticketdetails.internal.model.attachements.AttachmentsConfig
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannelConfig
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationEvents
import com.zendesk.ticketdetails.internal.model.permisssions.TicketEditPermissions
import com.zendesk.ticketdetails.internal.model.textformatting.TextStyle
import java.time.Instant

/**
 * originalFields and currentFields share FieldIdentifier keys, so comparing them key by key shows
 * what was edited; requiredFields holds plain Long ids rather than identifiers.
 */
internal data class TicketInternalState(
    val accountConfig: AccountConfig,
    val originalFields: Map<FieldIdentifier, FieldValue?>,
    val currentFields: Map<FieldIdentifier, FieldValue?>,
    val requiredFields: Set<Long>,
    val ticketInfo: TicketInfo?,
    val permissions: TicketEditPermissions,
    val propertyEditDialogState: PropertyEditDialogState,
    val conversationEvents: ConversationEvents,
    val composerValue: ComposerValue,
    val requestComposerFocus: Boolean,
    val availableChannels: List<ResponseChannelConfig>,
    val currentChannel: ResponseChannelConfig,
    val attachmentsState: ComposerAttachmentManager.AttachmentsState,
    val attachmentToDownload: AttachmentToDownloadRequest,
    val submitState: SubmitState,
    val chatInProgress: Boolean,
    val errorState: ErrorState?,
    val mentions: MentionsState,
    val previewedMessageId: EventId?,
    val navigateToTab: TicketTab?,
    val isAttachmentPickerModalOpened: Boolean,
    val currentUserId: Long,
    val currentUserRole: Role,
    val chatDisconnectionStatus: ChatDisconnectionStatusProvider.ChatDisconnectionStatus?,
    val loading: Boolean,
    val cameraPhotoUri: Uri?,
    val highlightedProperty: Long?,
    val playback: Playback?,
    val textFormattingOptionsUiExpanded: Boolean,
    val selectedTextStyles: Set<TextStyle>,
    val malwareState: MalwareState,
    val currentTime: Instant,
    val selectedAppExtension: AppExtension?,
    val screenDimensions: ScreenDimensions?,
) {
    /**
     * submitInProgress counts SendingUpdates and Reloading as busy and None and Disabled as idle,
     * which in turn blocks canTicketBeChanged.
     */
    sealed class SubmitState {
        object None : SubmitState()
        object Disabled : SubmitState()
        object SendingUpdates : SubmitState()
        /**
         * Carries the ticket's updated-at instant while the ticket is reloaded.
         */
        data class Reloading(val ticketUpdatedAt: Instant) : SubmitState()
    }

    sealed class AttachmentToDownloadRequest {
        object None : AttachmentToDownloadRequest()
        /**
         * Pairs the attachment with the malware option that applies to this download.
         */
        data class Download(
            val attachment: MessageAttachment,
            val malwareOption: MalwareDetectedOption,
        ) : AttachmentToDownloadRequest()
    }

    sealed class ErrorState {
        object TicketLoadingError : ErrorState()
    }

    sealed class PropertyEditDialogState {
        object None : PropertyEditDialogState()
        /**
         * Names which field's edit dialog is open; None means no dialog is shown.
         */
        data class Field(val identifier: FieldIdentifier) : PropertyEditDialogState()
    }

    companion object {
        /**
         * Instant.now() runs once, when the companion object is initialised, so currentTime here
         * is a fixed moment; isReady copies the live time in before comparing so that this value
         * never affects the result.
         */
        val EMPTY = TicketInternalState(
            accountConfig = AccountConfig.EMPTY,
            originalFields = emptyMap(),
            currentFields = emptyMap(),
            requiredFields = emptySet(),
            ticketInfo = TicketInfo.EMPTY,
            permissions = TicketEditPermissions.READONLY,
            propertyEditDialogState = PropertyEditDialogState.None,
            conversationEvents = ConversationEvents(emptyList(), emptyList()),
            composerValue = ComposerValue.EMPTY,
            requestComposerFocus = false,
            availableChannels = emptyList(),
            currentChannel = ResponseChannelConfig(
                ResponseChannel.Public,
                emptyList(),
                AttachmentsConfig.EMPTY,
                true,
            ),
            attachmentsState = ComposerAttachmentManager.AttachmentsState(emptyMap(), emptyList()),
            attachmentToDownload = AttachmentToDownloadRequest.None,
            submitState = SubmitState.None,
            chatInProgress = false,
            errorState = null,
            mentions = MentionsState.Loaded(emptyList()),
            previewedMessageId = null,
            navigateToTab = null,
            isAttachmentPickerModalOpened = false,
            currentUserId = 0L,
            currentUserRole = Role.AGENT,
            loading = false,
            chatDisconnectionStatus = null,
            cameraPhotoUri = null,
            highlightedProperty = null,
            playback = null,
            textFormattingOptionsUiExpanded = false,
            selectedTextStyles = emptySet(),
            malwareState = MalwareState(
                Role.AGENT,
                null,
                MalwareMetadata(
                    MalwareScanResult.Unknown,
                    false,
                ),
            ),
            currentTime = Instant.now(),
            selectedAppExtension = null,
            screenDimensions = null,
        )
    }
}

internal val TicketInternalState.ticketId: Long
    get() {
        // Throws IllegalStateException unless ticketInfo is an Edit, so callers must only use this
        // once an existing ticket is loaded.
        check(ticketInfo is TicketInfo.Edit)
        // The !! throws if the id key is missing or mapped to null, so the loaded original fields
        // must contain the ticket id.
        return originalFields[FieldIdentifier.Static.TicketId]!!.asLong()
    }

internal val TicketInternalState.ticketSubject: String?
    get() {
        // Same precondition as ticketId; the same check guards description and via below.
        check(ticketInfo is TicketInfo.Edit)
        return (ticketInfo as TicketInfo.Edit).subject
    }

internal val TicketInternalState.ticketDescription: String?
    get() {
        check(ticketInfo is TicketInfo.Edit)
        return (ticketInfo as TicketInfo.Edit).description
    }

internal val TicketInternalState.via: Via
    get() {
        check(ticketInfo is TicketInfo.Edit)
        return (ticketInfo as TicketInfo.Edit).via
    }

/**
 * Yields null both when the requester key is absent and when it maps to null, rather than failing
 * like ticketId.
 */
internal val TicketInternalState.originalRequesterId: Long?
    get() = originalFields[FieldIdentifier.Static.Requester]?.asLong()

/**
 * Changes are allowed only when no submit is running and no chat is in progress; for example,
 * SubmitState.Disabled with no chat gives true.
 */
internal val TicketInternalState.canTicketBeChanged: Boolean
    get() = !this.submitInProgress && !this.chatInProgress

/**
 * Takes the first Status-keyed entry in the map's iteration order. Any null along the chain makes
 * the comparison null == CLOSED, which is false, so a missing status means not closed. A status
 * edited to closed in currentFields counts only after it becomes an original value.
 */
internal val TicketInternalState.isTicketClosed: Boolean
    get() = originalFields.entries
        .firstOrNull { it.key is FieldIdentifier.Dynamic.Status }
        ?.value
        ?.asStatus()
        ?.statusCategory == TicketStatusCategory.CLOSED

internal val TicketInternalState.submitInProgress: Boolean
    get() = when (submitState) {
        TicketInternalState.SubmitState.Disabled,
        TicketInternalState.SubmitState.None -> false
        TicketInternalState.SubmitState.SendingUpdates,
        is TicketInternalState.SubmitState.Reloading -> true
    }

/**
 * Returns the first config whose channel matches, or null when that channel is not among the
 * available ones.
 */
internal fun TicketInternalState.findResponseChannelConfig(channel: ResponseChannel): ResponseChannelConfig? =
    availableChannels.find { it.channel == channel }

// The state is ready once it differs from the empty state in anything other than the current time.
internal val TicketInternalState.isReady: Boolean
    get() = this != TicketInternalState.EMPTY.copy(currentTime = currentTime)
