/*
 * Holds the side-conversation details screen's state as one immutable data class value, with
 * nested types for the mode, the message details panel, the create-form data and a pending
 * attachment download. Its private constructor leaves the companion's initial() as the way to
 * build a fresh value from a SideConversationDetailsViewModelInput. That input supplies the ticket
 * id, side conversation id and mode; every other field starts out empty, null, false or hidden.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.repository.fetcher.DataSourceState
import com.zendesk.repository.fetcher.FetchingError
import com.zendesk.repository.fetcher.getEmptyDataSourceState
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.internal.details.SideConversationDetailsViewModelInput
import com.zendesk.sideconversations.model.ParticipantId
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.Subject
import com.zendesk.sideconversations.model.TicketData
import com.zendesk.sideconversations.model.TicketId
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageAttachment

/**
 * sideConversationId is nullable, and initial() copies it unchanged from the input. The two
 * DataSourceState fields pair fetched data with a FetchingError type, so each can carry either a
 * loaded value or a fetch failure.
 */
internal data class SideConversationDetailsInternalState private constructor(
    val parentTicketId: TicketId,
    val sideConversationId: SideConversationId?,
    val mode: Mode,
    val parentTicketData: DataSourceState<TicketData, FetchingError>,
    val currentUserId: Long?,
    val sideConversation: DataSourceState<SideConversation, FetchingError>,
    val createConversationData: CreateConversationData?,
    val attachmentDownloadRequest: AttachmentDownloadRequest,
    val messageDetailsState: MessageDetailsState,
    val composerValue: ComposerValue,
    val submitInProgress: Boolean,
    val requestComposerFocus: Boolean
) {

    /**
     * initial() takes the mode unchanged from the view model input.
     */
    internal enum class Mode {
        Edit,
        Create
    }

    /**
     * Hidden is the starting value. Visible carries the EventId of the one message whose details
     * are shown.
     */
    internal sealed interface MessageDetailsState {
        data object Hidden : MessageDetailsState
        data class Visible(val eventId: EventId) : MessageDetailsState
    }

    /**
     * Groups the channel, the subject and the three recipient lists. The state holds this as
     * nullable, and initial() sets it to null.
     */
    internal data class CreateConversationData(
        val channel: SideConversationChannel,
        val subject: Subject,
        val recipients: List<ParticipantId>,
        val ccs: List<ParticipantId>,
        val bccs: List<ParticipantId>,
    )

    /**
     * Download carries a single MessageAttachment, so the state can hold at most one pending
     * download at a time. None is the starting value.
     */
    internal sealed interface AttachmentDownloadRequest {
        data class Download(val attachment: MessageAttachment) : AttachmentDownloadRequest
        data object None : AttachmentDownloadRequest
    }

    companion object {
        /**
         * Fetched data start as getEmptyDataSourceState() and the user id as null. No create data,
         * download, details panel, submit or focus request is active yet.
         */
        fun initial(
            viewModelInput: SideConversationDetailsViewModelInput
        ): SideConversationDetailsInternalState =
            SideConversationDetailsInternalState(
                parentTicketId = viewModelInput.ticketId,
                sideConversationId = viewModelInput.sideConversationId,
                mode = viewModelInput.mode,
                parentTicketData = getEmptyDataSourceState(),
                currentUserId = null,
                sideConversation = getEmptyDataSourceState(),
                createConversationData = null,
                attachmentDownloadRequest = AttachmentDownloadRequest.None,
                messageDetailsState = MessageDetailsState.Hidden,
                composerValue = ComposerValue.EMPTY,
                submitInProgress = false,
                requestComposerFocus = false
            )
    }
}
