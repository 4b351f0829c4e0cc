package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.conversationsfactory.ComposerValueModificationHandler
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.ticketdetails.internal.TicketRemovalAction
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingPlayer
import com.zendesk.ticketdetails.internal.model.textformatting.TextStyle
import com.zendesk.ticketdetails.internal.notifications.NotificationsState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * This ViewModel turns each ViewAction into a change of internalState or a side effect. Ticket,
 * display, type and listener flows keep that state in sync with the loaded data.
 */
internal class EditTicketViewModel(
    dataProvider: TicketDetailsDataProvider,
    requestDetails: RequestDetails,
    eventListener: TicketDetailsEventListener,
    private val actionFactory: TicketDetailsActionFactory,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val voiceEnabledProvider: VoiceEnabledProvider,
    private val inputModificationHandler: InputModificationHandler,
    private val mentionedUserFinder: MentionedUserFinder,
    private val options: TicketDetailsOptions,
    private val config: TicketDetailsConfig,
    private val followTicketHandler: FollowTicketHandler,
    private val requesterConversationApi: RequesterConversationApi?,
    private val ticketEventsSender: TicketEventsSender,
) : ViewModel() {
    private val internalState: MutableStateFlow<TicketInternalState>
    val uiState: StateFlow<TicketUiState>
    private val fieldEditor: FieldEditor
    private val composerAttachmentManager: ComposerAttachmentManager
    val effects: SharedFlow<ViewEffect>

    /**
     * Each source is collected in its own child coroutine, so a slow or idle flow never blocks the
     * others. Cancelling the returned Job stops all four.
     */
    private fun CoroutineScope.launchDataLoading(): Job =
        launch {
            launch {
                // OutOfBoxTicketData is dropped first because the distinct key casts to Ticket,
                // and any other type would throw there. Repeated equal tickets are skipped, so the
                // legal-hold check and the state copy run once per change.
                ticketDetailFlow
                    .filter { it !is OutOfBoxTicketData }
                    .distinctUntilChangedBy { it as Ticket }
                    .cancellableCollectIn { data ->
                        triggerLegalHoldIfAnyWasCreatedDuringThisSession(data)
                        // The legal-hold trigger runs before the state update, each time a new
                        // ticket value arrives.
                        internalState.update { internalState ->
                            with(data) {
                                internalState.copy(
                                    ticketData = data,
                                    loading = false,
                                    configurableBottomBarActions = getConfigurableBottomBarActions(),
                                    status = status,
                                    draft = getDraft(),
                                    supportsThreading = supportsThreading,
                                    supportsThumbnailsAndCollapsedContent = supportsThumbnailsAndCollapsedContent,
                                    isContentSupportedOnMobile = !hasUnsupportedContentOnMobileDevice,
                                    showSideConversationButtonInToolbar = showSideConversationButtonInToolbar,
                                    ticketFields = ticketFields,
                                    ticketFormId = if (isInboxConversation) ticketFormId else null,
                                    customerContext = customerContext,
                                    isTicketForConversation = isInboxConversation,
                                    isClosed = status == Status.Closed,
                                    lastConversationId = lastConversationId,
                                    ticketLocalId = ticketLocalId,
                                    returnedMessages = withMessageDetails { copy(returnedMessages = emptyList()) },
                                )
                            }
                        }
                    }
            }
            launch {
                displayConfigurationFlow.cancellableCollectIn { displayConfiguration ->
                    internalState.update { it.copy(displayConfiguration = displayConfiguration) }
                }
            }
            launch {
                localizedTicketTypeProvider.localizedTypeFlow.cancellableCollectIn { localizedType ->
                    internalState.update { internalState ->
                        internalState.copy(typeName = localizedType)
                    }
                }
            }
            launch {
                ticketListenerFlow.cancellableCollectIn { data ->
                    internalState.update { internalState ->
                        if (data.ticketRemovalAction == TicketRemovalAction.DELETE && data.ticket?.id?.toString() != internalState.lastConversationId) return@cancellableCollectIn
                        when (data.ticketRemovalAction) {
                            // requireNotNull throws if an UPDATE arrives without a ticket. Loading
                            // stays off while navigatingToRequesterProfile is set, so the reload
                            // does not put that screen into the loading state.
                            TicketRemovalAction.UPDATE -> internalState.copy(
                                removalAction = null,
                                removingTicket = null,
                                loading = !internalState.navigatingToRequesterProfile,
                                reloadTicket = true,
                                ticketData = requireNotNull(data.ticket),
                                id = data.ticket.id,
                            )

                            TicketRemovalAction.DELETE, TicketRemovalAction.MARK_AS_SPAM -> internalState.copy(
                                removalAction = data.ticketRemovalAction,
                                removingTicket = true,
                            )
                        }
                    }
                }
            }
        }
    fun onViewAction(action: ViewAction) {
        when (action) {
            ViewAction.BackButtonClicked -> onBackButtonClicked()
            ViewAction.OpenMacro -> onOpenMacro()

            ViewAction.OpenFormattingOptions -> internalState.update { state ->
                state.copy(isShowingFormattingOptions = true)
            }

            ViewAction.BackToGeneralBottomBarActions -> internalState.update { state ->
                state.copy(isShowingFormattingOptions = false)
            }

            is ViewAction.HandleBoldStyle -> updateSelectedTextStyles(TextStyle.Bold)
            is ViewAction.HandleItalicStyle -> updateSelectedTextStyles(TextStyle.Italic)
            is ViewAction.HandleUnderlineStyle -> updateSelectedTextStyles(TextStyle.Underline)

            is ViewAction.ChangeValue -> internalState.update { internalState ->
                fieldEditor.edit(internalState, action.identifier, action.newValue)
            }

            is ViewAction.PropertyClick -> onPropertyClick(action.identifier)

            is ViewAction.DialogDismissed -> internalState.update { internalState ->
                internalState.copy(propertyState = TicketInternalState.PropertyEditDialogState.None)
            }

            is ViewAction.ResponseTextChanged -> {
                onResponseTextChanged(
                    text = action.text,
                    selection = action.selection
                )
            }

            is ViewAction.ResponseTypeChanged -> {
                // The !! throws if no response channel config matches the chosen channel.
                internalState.update { state ->
                    state.copy(
                        responseChannelConfig = findResponseChannelConfig(
                            state,
                            action.responseChannel
                        )!!
                    )
                }
            }

            ViewAction.Submit -> onSubmit()
            is ViewAction.OpenImagePreview -> navigate(Destination.ImagePreview(action.uri))
            ViewAction.AddPhotoFromCamera -> onAddPhotoFromCamera()
            // General attachments use the file MIME types. The gallery entry uses the image MIME
            // types from the same config.
            ViewAction.AddAttachment -> onAttachmentRequested(
                getAttachmentsExtensionsConfig().fileMimeTypes
            )
            ViewAction.AddImageFromGallery -> {
                onAttachmentRequested(
                    getAttachmentsExtensionsConfig().imageMimeTypes
                )
            }
            is ViewAction.AttachmentSelected -> uploadAttachment(uri = action.uri)
            is ViewAction.OpenAttachment -> {
                // A normal open blocks the download when malware is detected. Only DownloadMalware
                // passes the Download option.
                openAttachment(
                    id = action.id,
                    malwareDetectedOption = MalwareDetectedOption.BlockDownload
                )
            }
            is ViewAction.DownloadMalware -> {
                openAttachment(
                    id = action.id,
                    malwareDetectedOption = MalwareDetectedOption.Download
                )
            }
            is ViewAction.CancelAttachmentDownloading -> cancelDownloading()
            // The picker closed without a choice, so there is nothing to upload or change.
            ViewAction.NoAttachmentSelected -> Unit
            is ViewAction.DeleteAttachment -> {
                // deleteAttachments runs in viewModelScope, so it is cancelled if the ViewModel is
                // cleared before it finishes.
                viewModelScope.launch {
                    composerAttachmentManager.deleteAttachments(action.id)
                }
            }
            is ViewAction.RetryAttachmentUpload -> retryAttachmentUpload(action)
            ViewAction.ReloadTicket -> onReloadTicket()
            is ViewAction.OpenRequesterProfile -> onOpenRequesterProfile()
            is ViewAction.ResourceClicked -> onUrlClicked(action.uri)
            is ViewAction.MentionedUserClicked -> onMentionedUserClicked(action.userId)
            is ViewAction.ShowMentionsPopup -> onMentionsPickerRequested()
            is ViewAction.MentionUser -> {
                internalState.update {
                    // The mention is inserted through the same handler that owns the composer
                    // text, so the text and selection stay consistent.
                    inputModificationHandler.getNewState(
                        it,
                        ComposerValueModificationHandler.Change.MentionUser(action.userMention),
                    )
                }
            }
            is ViewAction.TicketLinkClicked -> navigate(
                Destination.TicketDetails(
                    mode = Destination.TicketDetails.Mode.EDIT,
                    requestId = action.ticketId
                )
            )
            ViewAction.CloseMessageDetails -> internalState.update {
                it.copy(selectedMessageId = null)
            }
            is ViewAction.MessageClicked -> internalState.update {
                it.copy(selectedMessageId = action.messageId)
            }
            ViewAction.ShareTicket -> shareTicket()
            ViewAction.FollowTicket -> viewModelScope.launch {
                // MutableStateFlow.update retries its lambda when the state changes concurrently,
                // so onFollow may run more than once per click. The same holds for every other
                // update lambda that calls a handler.
                internalState.update { state ->
                    followTicketHandler.onFollow(state)
                }
            }
            ViewAction.UnfollowTicket -> viewModelScope.launch {
                internalState.update { state ->
                    followTicketHandler.onUnfollow(state)
                }
            }
            ViewAction.DeleteTicket -> onRemoveTicket(TicketRemovalAction.DELETE)
            ViewAction.MarkTicketAsSpam -> onRemoveTicket(TicketRemovalAction.MARK_AS_SPAM)
            is ViewAction.OnLastMessageShown -> onLastMessageShown()
            ViewAction.OpenAttachmentPickerModal -> internalState.update {
                it.copy(isAttachmentPickerModal = true)
            }
            ViewAction.CloseAttachmentPickerModal -> internalState.update {
                it.copy(isAttachmentPickerModal = false)
            }
            ViewAction.CollapsedComposerClicked -> internalState.update {
                it.copy(isComposerCollapsed = true)
            }
            // A page change always resets the composer to not collapsed, whatever the last click
            // set.
            ViewAction.PageChanged -> internalState.update { it.copy(isComposerCollapsed = false) }
            // The pending camera URI is dropped so a cancelled capture is not treated as a saved
            // photo later.
            ViewAction.CameraPhotoCancelled -> internalState.update { it.copy(mediaUri = null) }
            ViewAction.CameraPhotoSaved -> onCameraPhotoCaptured()
            // The mapping is inverted on purpose: notifications are allowed while the ticket is
            // hidden and hidden while it is on screen.
            ViewAction.TicketHidden -> setNotificationsState(NotificationsState.ALLOWED)
            ViewAction.TicketShown -> setNotificationsState(NotificationsState.HIDDEN)
            // This is a one-shot flag. It is cleared once the UI reports the highlight has been
            // shown, so it is not emitted again.
            ViewAction.PropertyHighlightEmitted -> internalState.update { it.copy(highlightedPropertyIdentifier = null) }
            // This is a one-shot flag. It is cleared after the tab jump, so recomposition does not
            // repeat the jump.
            ViewAction.TabNavigationPerformed -> internalState.update { it.copy(jumpToTab = null) }
            ViewAction.AssignTicketToCurrentUser -> onTakeItClicked()
            ViewAction.OpenInternalNoteInComposer -> onAddNoteClicked()
            is ViewAction.PlayRecording -> playRecording(action.id)
            ViewAction.PauseRecording -> viewModelScope.launch {
                performCallRecordingPlayerAction(CallRecordingPlayer.Action.Pause, null)
            }
            is ViewAction.RecordingSeek -> onRecordingSeek(action.id, action.fraction)
            is ViewAction.MalwareDialogDismissed -> onMalwareWarningDismissed()
            is ViewAction.CloseMalwareWarning -> onMalwareWarningDismissed()
            is ViewAction.UpdateMalwareAccess -> updateMalwareAccessSetting(action.attachmentId, action.accessOverride)
            is ViewAction.NoExternalAppFoundToHandleUri -> {
                onNoExternalAppFoundToHandleUri(action.cause, action.uriScheme)
            }
            ViewAction.OpenSideConversations -> onNavigateSideConversations()
            is ViewAction.PhoneNumberClicked -> onPhoneNumberClicked(uri = action.uri)
            is ViewAction.UserProfileOpened -> openUserProfile(action.userId)
            is ViewAction.SetScreenConfiguration -> {
                updateScreenDimensions(
                    screenHeightDp = action.screenHeightDp,
                    screenWidthDp = action.screenWidthDp
                )
            }
            is ViewAction.UnsupportedBottomBarAction -> onUnsupportedBottomBarAction(action.action)
        }
    }
}
