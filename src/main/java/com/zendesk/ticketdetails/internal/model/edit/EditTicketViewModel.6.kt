package com.zendesk.ticketdetails.internal.model.edit

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.Router
import com.zendesk.android.navigation.successOrNull
import com.zendesk.base.notification.NotificationCleaner
import com.zendesk.conversations.model.OpenAttachmentAction
import com.zendesk.conversations.model.discardchanges.DiscardChangesDialogResult
import com.zendesk.conversationsfactory.OpenAttachmentActionResolver
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.toUriOrNull
import com.zendesk.ticketdetails.internal.TicketRemovalAction
import com.zendesk.ticketdetails.internal.discardchanges.UnsavedChangesDialogAnalytics
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.read.MarkAsRead
import com.zendesk.ticketdetails.internal.navigation.TicketDetailsNavigator
import com.zendesk.ticketdetails.internal.webbrowser.BrowserTypeRecogniser
import java.net.URI
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Handles edit-ticket view actions and turns them into navigation, attachment work and one-off
 * view effects.
 */
internal class EditTicketViewModel(
    initialState: TicketInternalState,
    private val router: Router,
    private val navigator: TicketDetailsNavigator,
    private val composerAttachmentManager: ComposerAttachmentManager,
    private val removeTicketHandler: RemoveTicketHandler,
    private val browserTypeRecogniser: BrowserTypeRecogniser,
    private val markAsRead: MarkAsRead,
    private val notificationCleaner: NotificationCleaner,
    private val attachmentsExtractor: AttachmentsExtractor,
    private val openAttachmentActionResolver: OpenAttachmentActionResolver,
    private val unsavedChangesDialogAnalytics: UnsavedChangesDialogAnalytics
) : ViewModel() {

    private val internalState = MutableStateFlow(initialState)
    /**
     * With no replay or buffer, an emitted effect reaches only collectors subscribed at that
     * moment; with none subscribed it is dropped.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()

    private companion object {
        // False for any TicketInfo that is not Edit, or when via or its channel is null.
        private fun TicketInfo.isSocialMessagingTicket(): Boolean =
            (this as? TicketInfo.Edit)?.via?.channel?.isSocialMessagingChannel() == true
    }

    private fun handleDiscardChangesDialog() {
        viewModelScope.launch {
            // successOrNull yields null for a result that is not a success, in which case nothing
            // is tracked and the screen stays.
            val result = router.navigateForResult(viewModelScope, Destination.DiscardChanges).successOrNull()
            if (result != null) {
                unsavedChangesDialogAnalytics.trackUnsavedChangesDialogEvent(result)
                // Only leave the screen when the user chose to discard the changes
                result.takeIf { it == DiscardChangesDialogResult.DISCARD }?.let {
                    router.navigateUp()
                }
            }
        }
    }

    /**
     * Suspends until a state arrives that is not loading, has no error and has ticket info. If
     * that never happens, the caller stays suspended until viewModelScope is cancelled.
     */
    private suspend fun MutableStateFlow<TicketInternalState>.awaitTicketInfoLoaded(): TicketInternalState {
        return this
            .filter { state ->
                (!state.isError && !state.isLoading && state.ticketInfo != null)
            }.first()
    }

    private fun retryAttachmentUpload(action: ViewAction.RetryAttachmentUpload) {
        viewModelScope.launch {
            // The upload waits for loaded ticket info because the size limit comes from the
            // current channel's attachment config.
            val state = internalState.awaitTicketInfoLoaded()
            // The ticket id is only passed along for social messaging tickets
            val ticketId = state.ticketId.takeIf {
                internalState.value.via.channel.isSocialMessagingChannel()
            }
            val sizeLimit = state.currentChannel.attachmentsConfig.sizeLimit
            composerAttachmentManager.retryAttachmentUpload(
                action.id,
                sizeLimit,
                ticketId
            )
        }
    }

    private fun uploadAttachment(uri: Uri) {
        viewModelScope.launch {
            // The upload waits for loaded ticket info because the size limit comes from the
            // current channel's attachment config.
            val state = internalState.awaitTicketInfoLoaded()
            // The ticket id is only passed along for social messaging tickets
            val ticketId = state.ticketId.takeIf {
                internalState.value.via.channel.isSocialMessagingChannel()
            }
            val sizeLimit = state.currentChannel.attachmentsConfig.sizeLimit
            composerAttachmentManager.uploadAttachment(
                uri,
                sizeLimit,
                ticketId
            )
        }
    }

    private fun openAttachment(
        attachmentId: AttachmentId,
        malwareOption: MalwareDetectedOption
    ) {
        // Attachments are looked up in the current state; an id missing from it is reported as a
        // failed download.
        val attachments = attachmentsExtractor.getAttachmentsById(internalState.value)
        val attachment = attachments[attachmentId]
        if (attachment == null) {
            emitViewEffect(ViewEffect.ShowAttachmentDownloadFailedMessage)
        } else {
            when (openAttachmentActionResolver.resolve(attachment)) {
                OpenAttachmentAction.Download -> {
                    downloadAttachment(attachment, malwareOption)
                }

                OpenAttachmentAction.OpenImage -> {
                    val uri = Uri.parse(attachment.contentResource.toUriOrNull().toString())
                    navigate(Destination.ImagePreview(uri))
                }

                else -> {
                    // Other actions are not handled here
                }
            }
        }
    }

    /**
     * Two separate coroutines, so clearing the notification does not wait for marking the ticket
     * as read, or fail with it.
     */
    private fun onLastMessageShown() {
        viewModelScope.launch {
            markAsRead.markAsRead(internalState.value.ticketId)
        }

        viewModelScope.launch {
            delay(5.seconds) // clear the ticket's notification after a short delay
            // The ticket id is read after the delay, so it is the id in the state at that time.
            notificationCleaner.cleanNotificationForTicket(internalState.value.ticketId)
        }
    }

    private fun onRemoveTicket(action: TicketRemovalAction) {
        viewModelScope.launch {
            when (removeTicketHandler.tryRemoveTicket(action, ticketId = internalState.value.ticketId)) {
                RemoveTicketHandler.RemoveResult.SUCCESS -> {
                    navigator.finishOnTicketRemoval(action, ticketId = internalState.value.ticketId)
                }

                RemoveTicketHandler.RemoveResult.FAILURE -> {
                    _effects.emit(ViewEffect.NotifyAboutUpdateFailure)
                }
            }
        }
    }

    private fun onUrlClicked(uri: URI) {
        // The whole URI string is passed on, not only its scheme part.
        val scheme = uri.toString()
        emitViewEffect(
            when (browserTypeRecogniser.getBrowserType(scheme)) {
                BrowserTypeRecogniser.BrowserType.INTERNAL_BROWSER ->
                    ViewEffect.OpenLinkInInternalBrowser(Uri.parse(scheme))

                BrowserTypeRecogniser.BrowserType.EXTERNAL_BROWSER ->
                    ViewEffect.OpenUri(scheme, UriScheme.WEB_URL)
            }
        )
    }
}
