package com.zendesk.ticketdetails.internal.model.edit

import android.content.ActivityNotFoundException
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.Router
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.canMentionUsers
import com.zendesk.conversationsfactory.ComposerValueModificationHandler
import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionScreenDimensionsStore
import com.zendesk.ticketdetails.internal.model.attachements.AttachmentsExtensionsConfig
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingAnalytics
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingPlayer
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker
import com.zendesk.ticketdetails.internal.model.textformatting.TextStyle
import com.zendesk.ticketdetails.internal.notifications.ConversationNotificationFilter
import com.zendesk.ticketdetails.internal.notifications.NotificationsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditTicketViewModel : ViewModel() {

    private val viewModelInput: ViewModelInput
    private val router: Router
    private val unsavedChangesChecker: UnsavedChangesChecker
    private val inputModificationHandler: InputModificationHandler
    private val conversationNotificationFilter: ConversationNotificationFilter
    private val crashlyticsLogger: CrashlyticsLogger
    private val callRecordingPlayer : CallRecordingPlayer
    private val callRecordingAnalytics: CallRecordingAnalytics
    private val appExtensionScreenDimensionsStore: AppExtensionScreenDimensionsStore

    internal val internalState: MutableStateFlow<TicketInternalState>
    private val _effects: MutableSharedFlow<ViewEffect>

    private fun onUnsupportedBottomBarAction(action: BottomBarViewAction) {
        val exception = IllegalStateException("Unsupported bottom bar action: $action")
        crashlyticsLogger.crashOrRecord(exception)
    }

    private fun shareTicket() {
        val ticketId = getTicketId()
        navigate(Destination.ShareTicket(ticketId))
    }

    private fun navigate(destination: Destination<*>) {
        // The navigation runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            router.navigate(destination)
        }
    }

    private fun openUserProfile(userId: Long) {
        navigate(Destination.UserProfile(userId))
    }

    private fun updateScreenDimensions(heightDp: Int, widthDp: Int) {
        val newScreenDimensions = ScreenDimensions(heightDp, widthDp)
        internalState.update { currentInternal ->
            currentInternal.copy(
                screenDimensions = newScreenDimensions
            )
        }

        // The app extension store gets the same dimensions that were just written to the state.
        appExtensionScreenDimensionsStore.setScreenDimensions(newScreenDimensions)
    }

    private fun onNoExternalAppFoundToHandleUri(cause: ActivityNotFoundException, uriScheme: UriScheme) {
        viewModelScope.launch {
            // Exhaustive over UriScheme, so a new scheme must be given its own failure effect
            // here.
            val effect = when (uriScheme) {
                UriScheme.WEB_URL -> ViewEffect.NotifyAboutNoExternalBrowserFoundFailure
                UriScheme.PHONE_NUMBER -> ViewEffect.NotifyAboutNoPhoneAppFoundFailure
            }
            _effects.emit(effect)
        }
        // The failure is recorded at once, while the user-facing effect is emitted later from the
        // launched coroutine.
        val exception = IllegalStateException(cause)
        crashlyticsLogger.recordException(exception)
    }

    private fun onMalwareWarningDismissed() {
        // Keeps the existing malware metadata but resets its scan result to Unknown, and passes
        // null as the second MalwareState argument.
        internalState.update { currentState ->
            currentState.copy(
                malwareState = MalwareState(
                    internalState.value.currentUserRole,
                    null,
                    currentState.malwareState.malwareMetadata.copy(
                        scanResult = MalwareScanResult.Unknown
                    )
                ),
            )
        }
    }

    /**
     * Toggles one style: if it is already selected it is removed, otherwise it is added. For
     * example, {Bold} toggled with Bold gives {}, and toggled with Italic gives {Bold, Italic}.
     */
    private fun updateSelectedTextStyles(change: TextStyle) {
        internalState.update { currentInternal ->
            currentInternal.copy(
                selectedTextStyles =
                if (currentInternal.selectedTextStyles.contains(change)) {
                    currentInternal.selectedTextStyles - change
                } else {
                    currentInternal.selectedTextStyles + change
                }
            )
        }
    }

    private fun playRecording(id: EventId) {
        // Returns without playing when the event is no longer in the conversation or has no
        // recording URL.
        val messageContent = getMessageById(internalState.value, id) ?: return
        val source = messageContent.recordingUrl ?: return
        viewModelScope.launch {
            performCallRecordingPlayerAction(
                CallRecordingPlayer.Action.Play(
                    messageId = id,
                    source = source
                ),
                messageContent
            )
        }
    }

    private fun onRecordingSeek(
        id: EventId,
        fraction: Float
    ) {
        // The same lookups as for play apply, so a seek on a missing event or recording is
        // ignored.
        val messageContent = getMessageById(internalState.value, id) ?: return
        val source = messageContent.recordingUrl ?: return
        viewModelScope.launch {
            performCallRecordingPlayerAction(
                CallRecordingPlayer.Action.Seek(
                    messageId = id,
                    source = source,
                    location = fraction
                ),
                messageContent
            )
        }
    }

    private suspend fun performCallRecordingPlayerAction(
        action: CallRecordingPlayer.Action,
        messageEvent: TicketConversation
    ) {
        // The action is tracked before it runs, so it is counted even if the player then fails.
        callRecordingAnalytics.trackAction(action, messageEvent)
        callRecordingPlayer.performAction(action)
    }

    private fun getMessageById(
        internalState: TicketInternalState,
        id: EventId
    ): TicketConversation? {
        return internalState.conversationEvents.events.firstOrNull { it.id == id }
    }

    private fun setNotificationsState(notificationsState: NotificationsState) {
        conversationNotificationFilter.setConversationNotificationsState(
            conversationId = getTicketId(),
            state = notificationsState
        )
    }

    private fun getTicketId(): Long {
        // Because this when is used as a value, any new ViewModelInput subtype must get a branch
        // here before the code compiles.
        return when (val input = viewModelInput) {
            is ViewModelInput.Edit -> {
                input.ticketId
            }
        }
    }

    private fun onCameraPhotoCaptured() {
        // getAndUpdate returns the state from before the update, so the URI is read and cleared in
        // one atomic step. A repeated capture callback then finds null and uploads nothing the
        // second time.
        val uri = internalState.getAndUpdate { currentInternal ->
            currentInternal.copy(
                cameraPhotoUri = null
            )
        }.cameraPhotoUri

        // Nothing is uploaded when no camera URI was pending.
        uri?.let { this.uploadAttachment(it) }
    }

    private fun onMentionsPickerRequested() {
        val currentState = internalState.value

        // Does nothing on channels where mentions are not allowed.
        if (canMentionUsers(currentState.currentChannel.channel)) {
            internalState.update { current ->
                inputModificationHandler.getNewState(
                    current,
                    ComposerValueModificationHandler.Change.AddMentionQuery
                )
            }
        }
    }

    private fun onAttachmentRequested(mimeTypes: List<String>) {
        // The bottom sheet is closed before the gallery import effect is sent.
        internalState.update { currentInternal ->
            currentInternal.copy(
                showBottomSheet = false,
            )
        }
        emitViewEffect(ViewEffect.ImportAttachmentFromGallery(mimeTypes))
    }

    private fun getAttachmentsExtensionsConfig(): AttachmentsExtensionsConfig =
        internalState.value.currentChannel.attachmentsConfig.extensionsConfig

    private fun onResponseTextChanged(
        text: AnnotatedString,
        selection: IntRange
    ) {
        // Only the plain text comes from the AnnotatedString. Spans are carried over from the
        // current composer value, so styling on the incoming text is ignored.
        internalState.update { current ->
            inputModificationHandler.getNewState(
                current,
                ComposerValueModificationHandler.Change.ComposerChange(
                    spannedText = SpannedText(
                        text = text.text,
                        spans = getCurrentSpans(current)
                    ),
                    selection = selection
                )
            )
        }
    }

    private fun getCurrentSpans(
        internalState: TicketInternalState
    ): Set<Span> {
        return internalState.composerValue.spannedText.spans
    }

    private fun onBackButtonClicked() {
        // Unsaved changes open the discard dialog instead of leaving the screen.
        when (unsavedChangesChecker.hasUnsavedChanges(internalState.value)) {
            true -> handleDiscardChangesDialog()
            false -> viewModelScope.launch { router.navigateUp() }
        }
    }
}
