/*
 * Drives the ticket edit screen. One MutableStateFlow of TicketInternalState holds everything.
 * onViewAction turns each UI event into a state update or into a coroutine in viewModelScope.
 * uiState exposes only ready states, mapped to TicketUiState by the factory. Collecting uiState
 * starts a data-loading job with one child coroutine per source, and that job is cancelled when
 * collection stops. One-shot events leave through the effects SharedFlow, while screens and
 * dialogs open through the router, which suspends until a result comes back. Submission,
 * attachment downloads, macros and call recording playback all write their outcomes back into the
 * same state.
 */
package com.zendesk.ticketdetails.internal.model.edit

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.android.navigation.ProblemPickerResult
import com.zendesk.android.navigation.Router
import com.zendesk.android.navigation.successOrNull
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.notification.NotificationCleaner
import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldIdentifier.Static
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.OpenAttachmentAction
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.asAssignee
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asInt
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversations.model.asStrings
import com.zendesk.conversations.model.canMentionUsers
import com.zendesk.conversations.model.UserMention
import com.zendesk.conversations.model.discardchanges.DiscardChangesDialogResult
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.conversations.model.usersdialog.UsersDialogInput
import com.zendesk.conversationsfactory.ComposerValueModificationHandler
import com.zendesk.conversationsfactory.OpenAttachmentActionResolver
import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.UserRepository
import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.toUriOrNull
import com.zendesk.ticketdetails.internal.TicketLoadManager
import com.zendesk.ticketdetails.internal.TicketRemovalAction
import com.zendesk.ticketdetails.internal.TicketTab
import com.zendesk.ticketdetails.internal.dialog.CcsActionsResolver
import com.zendesk.ticketdetails.internal.discardchanges.UnsavedChangesDialogAnalytics
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionCurrentUserStore
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionInstallationStore
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionScreenDimensionsStore
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionTicketStore
import com.zendesk.ticketdetails.internal.model.attachements.AttachmentsExtensionsConfig
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.analytics.EditTicketAnalytics
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingAnalytics
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingPlayer
import com.zendesk.ticketdetails.internal.model.edit.macros.MacroStateUpdater
import com.zendesk.ticketdetails.internal.model.edit.macros.MacroUpdateError
import com.zendesk.ticketdetails.internal.model.edit.mentions.MentionsFactory
import com.zendesk.ticketdetails.internal.model.edit.read.MarkAsRead
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker
import com.zendesk.ticketdetails.internal.model.edit.update.TicketSubmitHandler
import com.zendesk.ticketdetails.internal.model.edit.update.TicketSubmitResult
import com.zendesk.ticketdetails.internal.model.textformatting.TextStyle
import com.zendesk.ticketdetails.internal.navigation.TicketDetailsNavigator
import com.zendesk.ticketdetails.internal.notifications.ConversationNotificationFilter
import com.zendesk.ticketdetails.internal.notifications.NotificationsState
import com.zendesk.ticketdetails.internal.webbrowser.BrowserTypeRecogniser
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import java.net.URI
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
/**
 * Only public and internal talk call summaries and chat attachments carry a playable source; every
 * other event type yields null, so playRecording and onRecordingSeek return without acting. The
 * when expression lists each subtype instead of using else, so a new TicketConversation subtype
 * must be placed here before the code compiles again.
 */
private fun TicketConversation.getRecordingUrl(): AttachmentResource? {
    return when (this) {
        is TicketConversation.TalkPublicCallSummary -> recording.url
        is TicketConversation.TalkInternalCallSummary -> recording.url
        is TicketConversation.ChatConversationAttachment -> attachment.contentResource
        is TicketConversation.FacebookPost,
        is TicketConversation.FacebookPrivateMessage,
        is TicketConversation.XCorpMention,
        is TicketConversation.XCorpDirectMessage,
        is TicketConversation.UnknownMessage,
        is TicketConversation.UnknownConversationEvent,
        is TicketConversation.ChatConversationEnd,
        is TicketConversation.ChatConversationEmailChange,
        is TicketConversation.ChatConversationDisplayNameChange,
        is TicketConversation.ChatConversationJoin,
        is TicketConversation.ChatConversationLeave,
        is TicketConversation.ChatConversationGroupTransfer,
        is TicketConversation.ChatConversationMessage,
        is TicketConversation.ChatConversationHistoryContextMessage,
        is TicketConversation.ChatConversationTriggerMessage,
        is TicketConversation.ChatConversationSatisfactionScoreChange,
        is TicketConversation.ChatConversationSatisfactionCommentChange,
        is TicketConversation.ChatConversationSatisfactionScoreRequest,
        is TicketConversation.UnknownChatConversationEvent,
        is TicketConversation.PublicMessage,
        is TicketConversation.InternalNote,
        is TicketConversation.AnswerBotSolution,
        is TicketConversation.AnswerBotSuggestionAddition,
        is TicketConversation.KnowledgeLinkAccepted,
        is TicketConversation.SideConversationCreation,
        is TicketConversation.SunshineConversationsTextMessage,
        is TicketConversation.SunshineConversationsFileUpload -> null
    }
}

/**
 * Several collaborators are internal rather than private because the helper classes in this
 * package, such as the uiState mapper, the job canceller and the macro opener, read them from the
 * model.
 */
internal class EditTicketViewModel @Inject constructor(
    internal val dataUpdateHandler: DataUpdateHandler,
    internal val viewModelInput: ViewModelInput,
    internal val ticketUiStateFactory: TicketUiStateFactory,
    internal val router: Router,
    private val navigator: TicketDetailsNavigator,
    internal val dataProvider: DataProvider,
    private val fieldEditor: FieldEditor,
    internal val composerAttachmentManager: ComposerAttachmentManager,
    private val submitHandler: TicketSubmitHandler,
    private val followTicketHandler: FollowTicketHandler,
    private val removeTicketHandler: RemoveTicketHandler,
    private val macroUpdater: MacroStateUpdater,
    private val unsavedChangesChecker: UnsavedChangesChecker,
    private val ticketSettingsRepository: TicketSettingsRepository,
    private val inputModificationHandler: InputModificationHandler,
    private val analytics: EditTicketAnalytics,
    private val browserTypeRecogniser: BrowserTypeRecogniser,
    private val markAsRead: MarkAsRead,
    private val notificationCleaner: NotificationCleaner,
    private val conversationNotificationFilter: ConversationNotificationFilter,
    internal val crashlyticsLogger: CrashlyticsLogger,
    private val attachmentsExtractor: AttachmentsExtractor,
    internal val ticketLoadManager: TicketLoadManager,
    private val repositoryProvider: SupportRepositoryProvider,
    private val callRecordingPlayer: CallRecordingPlayer,
    private val callRecordingAnalytics: CallRecordingAnalytics,
    private val attachmentsStore: AttachmentsStore,
    private val openAttachmentActionResolver: OpenAttachmentActionResolver,
    internal val appExtensionCurrentUserStore: AppExtensionCurrentUserStore,
    private val appExtensionInstallationStore: AppExtensionInstallationStore,
    internal val appExtensionTicketStore: AppExtensionTicketStore,
    private val appExtensionScreenDimensionsStore: AppExtensionScreenDimensionsStore,
    private val unsavedChangesDialogAnalytics: UnsavedChangesDialogAnalytics,
    mentionsFactory: MentionsFactory
) : ViewModel() {

    // Assigned when uiState starts collecting and cleared in onCompletion.
    // EditTicketViewModelUiStateJobCanceller reads it to cancel and join the loaders, and does
    // nothing while it is null.
    internal var dataLoadingJob: Job? = null

    // The one mutable model of the screen. Handlers change it through update, getAndUpdate or
    // updateAndGet, which apply their lambda atomically against the latest value. The plain
    // assignment in onSubmit's failure path is the exception.
    internal val internalState = MutableStateFlow(TicketInternalState.EMPTY)

    /**
     * Emits whenever data should be re-requested from the data providers.
     */
    val dataRefreshFlow = MutableSharedFlow<Unit>()

    // Created with no replay and no buffer, so emit suspends until every current collector has
    // taken the value, and the value is dropped at once when nobody collects. Paths that may run
    // before the UI subscribes go through emitViewEffect instead.
    internal val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    internal val mentionsFlow: Flow<MentionsState> = mentionsFactory.getMentions(internalState)

    // Only ready states are mapped, so subscribers see Loading until then.
    // WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last subscriber
    // leaves, so a brief gap such as a configuration change does not restart data loading.
    val uiState: StateFlow<TicketUiState> = EditTicketViewModelSpecialMap(EditTicketViewModelSpecialFilter1(internalState), this)
        .onStart {
            // Runs each time the shared upstream starts, so a new subscriber after a stop gets a
            // fresh loading job.
            dataLoadingJob = viewModelScope.launchDataLoading()
        }
        .onCompletion {
            // Cancels the loaders launched in onStart and waits for them to finish.
            EditTicketViewModelUiStateJobCanceller(this@EditTicketViewModel)()
            internalState.update { it.copy(submitState = TicketInternalState.SubmitState.Disabled) }
            // The next onStart assigns a new job here.
            dataLoadingJob = null
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TicketUiState.Loading)

    // Held as a function-interface value so that onOpenMacro only gathers the inputs. The lambda
    // forwards them to EditTicketViewModelOnOpenMacro1, which opens the macro list and applies the
    // outcome.
    private val openMacro = OpenMacros { state, requesterId, selectedAssignee, tags, collaborators, viewModel ->
        EditTicketViewModelOnOpenMacro1(state, requesterId, selectedAssignee, tags, collaborators, viewModel)()
    }

    // The four jobs below run independently in viewModelScope and are cancelled together with the
    // model.
    init {
        // Clear the composer attachments directory
        viewModelScope.launch {
            composerAttachmentManager.clearAttachmentsDirectory()
        }
        viewModelScope.launch {
            // Suspends until a state with ticket info appears, then the coroutine ends. The viewed
            // event is therefore tracked once, for the first loaded ticket, even if data is
            // reloaded later.
            val initialTicket = internalState.mapNotNull { it.ticketInfo }.first()
            analytics.trackTicketViewed(initialTicket)
        }
        viewModelScope.launch {
            ticketSettingsRepository.markRedesignedTicketUiShown()
        }
        viewModelScope.launch {
            // After an error the playback flow ends and is not collected again.
            callRecordingPlayer.playback()
                .catch(PlaybackFailureHandler(this@EditTicketViewModel)::invoke)
                .collect(PlaybackStateUpdater(this@EditTicketViewModel))
        }
    }

    /**
     * Each source is collected in its own child coroutine, so a slow or idle flow never blocks the
     * others. Cancelling the returned Job stops all of them.
     */
    private fun CoroutineScope.launchDataLoading(): Job =
        launch {
            // The loader helpers below receive the model itself so they can reach its state and
            // collaborators.
            val model = this@EditTicketViewModel
            launch { EditTicketViewModelLaunchDataLoading(model).load() }
            launch { EditTicketViewModelAttachmentsLoading(model).load() }
            launch { EditTicketViewModelMentionsLoading(model).load() }
            launch { EditTicketViewModelTickerLoading(model).load() }
            launch {
                // A new request (or None) cancels the download still running for the previous one.
                AttachmentDownloadResultFlow(
                    AttachmentToDownloadFlow(internalState).distinctUntilChanged()
                        .mapLatest(AttachmentDownloadRequestHandler(model)::invoke),
                    model
                ).collect()
            }
            launch {
                // distinctUntilChanged forwards a selection to the installation store only when it
                // differs from the previous one.
                SelectedAppExtensionFlow(internalState).distinctUntilChanged()
                    .collect(appExtensionInstallationStore::setInstallation)
            }
            launch {
                // Same pattern: AppExtensionStateUpdater runs only for values that differ from the
                // last one.
                EditTicketFilterFlow(internalState).distinctUntilChanged()
                    .collect(AppExtensionStateUpdater(model)::invoke)
            }
        }

    // Single entry point for UI events. Simple flag changes are applied inline with
    // internalState.update. Anything that navigates, calls repositories or waits on other flows is
    // handed to a method that launches its own coroutine, so this method never suspends.
    fun onViewAction(action: ViewAction) {
        when (action) {
            ViewAction.BackButtonClicked -> onBackButtonClicked()
            ViewAction.OpenMacro -> onOpenMacro()
            // The formatting options and the general bottom bar actions are the two values of one
            // flag.
            ViewAction.OpenFormattingOptions -> internalState.update { it.copy(textFormattingOptionsUiExpanded = true) }
            ViewAction.BackToGeneralBottomBarActions -> internalState.update { it.copy(textFormattingOptionsUiExpanded = false) }
            ViewAction.HandleBoldStyle -> updateSelectedTextStyles(TextStyle.Bold)
            ViewAction.HandleItalicStyle -> updateSelectedTextStyles(TextStyle.Italic)
            ViewAction.HandleUnderlineStyle -> updateSelectedTextStyles(TextStyle.Underline)
            is ViewAction.ChangeValue -> internalState.update { fieldEditor.edit(it, action.fieldIdentifier, action.value) }
            is ViewAction.PropertyClick -> onPropertyClick(action.identifier)
            // Any dialog closes the same way, by resetting to None whichever field was open.
            ViewAction.DialogDismissed -> internalState.update {
                it.copy(propertyEditDialogState = TicketInternalState.PropertyEditDialogState.None)
            }
            is ViewAction.ResponseTextChanged -> onResponseTextChanged(action.text, action.selection)
            is ViewAction.ResponseTypeChanged -> internalState.update {
                // The !! turns a channel with no config in the current state into a
                // NullPointerException instead of keeping the old channel.
                it.copy(currentChannel = it.findResponseChannelConfig(action.responseChannel)!!)
            }
            ViewAction.Submit -> onSubmit()
            is ViewAction.OpenImagePreview -> navigate(Destination.ImagePreview(action.uri))
            ViewAction.AddPhotoFromCamera -> onAddPhotoFromCamera()
            // The accepted MIME types come from the currently selected channel's attachment
            // configuration, so switching channels can change what the picker offers.
            ViewAction.AddAttachment -> onAttachmentRequested(getAttachmentsExtensionsConfig().fileMimeTypes)
            ViewAction.AddImageFromGallery -> onAttachmentRequested(getAttachmentsExtensionsConfig().imageMimeTypes)
            is ViewAction.AttachmentSelected -> uploadAttachment(action.uri)
            is ViewAction.OpenAttachment -> openAttachment(action.id, MalwareDetectedOption.BlockDownload)
            is ViewAction.DownloadMalware -> openAttachment(action.id, MalwareDetectedOption.Download)
            ViewAction.CancelAttachmentDownloading -> cancelDownloading()
            // The picker closed without a file, so there is nothing to do.
            ViewAction.NoAttachmentSelected -> Unit
            is ViewAction.DeleteAttachment -> viewModelScope.launch { composerAttachmentManager.deleteAttachments(action.id) }
            is ViewAction.RetryAttachmentUpload -> retryAttachmentUpload(action)
            ViewAction.ReloadTicket -> onReloadTicket()
            ViewAction.OpenRequesterProfile -> onOpenRequesterProfile()
            is ViewAction.ResourceClicked -> onUrlClicked(action.uri.toString())
            is ViewAction.UrlClicked -> onUrlClicked(action.url)
            is ViewAction.MentionedUserClicked -> onMentionedUserClicked(action.userId)
            ViewAction.ShowMentionsPopup -> onMentionsPickerRequested()
            is ViewAction.MentionUser -> internalState.update {
                // The chosen mention is written into the composer through the same modification
                // handler that processes typed text.
                inputModificationHandler.getNewState(it, ComposerValueModificationHandler.Change.MentionUser(action.userMention))
            }
            is ViewAction.TicketLinkClicked -> navigate(
                Destination.TicketDetails(mode = Destination.TicketDetails.Mode.EDIT, ticketId = action.ticketId)
            )
            // A null previewedMessageId closes the message details, and MessageClicked below sets
            // it to open them.
            ViewAction.CloseMessageDetails -> internalState.update { it.copy(previewedMessageId = null) }
            is ViewAction.MessageClicked -> internalState.update { it.copy(previewedMessageId = action.messageId) }
            ViewAction.ShareTicket -> shareTicket()
            // MutableStateFlow.update retries its lambda when the state changes concurrently, so
            // onFollow may run more than once per click.
            ViewAction.FollowTicket -> internalState.update { followTicketHandler.onFollow(it) }
            // Carries the same retry caveat as FollowTicket.
            ViewAction.UnfollowTicket -> internalState.update { followTicketHandler.onUnfollow(it) }
            ViewAction.DeleteTicket -> onRemoveTicket(TicketRemovalAction.DELETE)
            ViewAction.MarkTicketAsSpam -> onRemoveTicket(TicketRemovalAction.MARK_AS_SPAM)
            ViewAction.OnLastMessageShown -> onLastMessageShown()
            ViewAction.OpenAttachmentPickerModal -> internalState.update { it.copy(isAttachmentPickerModalOpened = true) }
            ViewAction.CloseAttachmentPickerModal -> internalState.update { it.copy(isAttachmentPickerModalOpened = false) }
            // requestComposerFocus is a flag in state, and PageChanged below resets it to false.
            ViewAction.CollapsedComposerClicked -> internalState.update { it.copy(requestComposerFocus = true) }
            ViewAction.PageChanged -> internalState.update { it.copy(requestComposerFocus = false) }
            // Drops the reserved camera file URI, so a later CameraPhotoSaved uploads nothing.
            ViewAction.CameraPhotoCancelled -> internalState.update { it.copy(cameraPhotoUri = null) }
            ViewAction.CameraPhotoSaved -> onCameraPhotoCaptured()
            // While the ticket is on screen its conversation notifications are HIDDEN; once the
            // ticket is hidden they are ALLOWED again.
            ViewAction.TicketHidden -> setNotificationsState(NotificationsState.ALLOWED)
            ViewAction.TicketShown -> setNotificationsState(NotificationsState.HIDDEN)
            // One-shot flags, cleared once the UI reports them handled.
            ViewAction.PropertyHighlightEmitted -> internalState.update { it.copy(highlightedProperty = null) }
            ViewAction.TabNavigationPerformed -> internalState.update { it.copy(navigateToTab = null) }
            // Assigns the ticket to the current user and submits at once.
            ViewAction.AssignTicketToCurrentUser -> onTakeItClicked()
            ViewAction.OpenInternalNoteInComposer -> onAddNoteClicked()
            is ViewAction.PlayRecording -> playRecording(action.id)
            // Pause needs no event, so analytics receives null for it.
            ViewAction.PauseRecording -> viewModelScope.launch {
                performCallRecordingPlayerAction(CallRecordingPlayer.Action.Pause, null)
            }
            is ViewAction.RecordingSeek -> onRecordingSeek(action.id, action.fraction)
            // Both actions reset the malware warning in the same way.
            ViewAction.MalwareDialogDismissed, ViewAction.CloseMalwareWarning -> onMalwareWarningDismissed()
            is ViewAction.UpdateMalwareAccess -> updateMalwareAccessSetting(action.attachmentId, action.accessOverride)
            is ViewAction.NoExternalAppFoundToHandleUri -> onNoExternalAppFoundToHandleUri(action.exception, action.uriScheme)
            ViewAction.OpenSideConversations -> onNavigateSideConversations()
            is ViewAction.PhoneNumberClicked -> onPhoneNumberClicked(action.uri)
            is ViewAction.UserProfileOpened -> navigate(Destination.UserProfile(action.userId))
            is ViewAction.SetScreenConfiguration -> updateScreenDimensions(action.screenHeightDp, action.screenWidthDp)
            is ViewAction.UnsupportedBottomBarAction -> onUnsupportedBottomBarAction(action.action)
        }
    }

    // Leaves directly when there is nothing unsaved; otherwise the discard dialog decides.
    private fun onBackButtonClicked() {
        when (unsavedChangesChecker.hasUnsavedChanges(internalState.value)) {
            true -> handleDiscardChangesDialog()
            false -> viewModelScope.launch { router.navigateUp() }
        }
    }

    private fun handleDiscardChangesDialog() {
        viewModelScope.launch {
            // Suspends until the dialog returns. A null from successOrNull skips both the
            // analytics event and the navigation.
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

    // Unknown bottom bar actions are reported to the crash logger as an IllegalStateException that
    // names the action. The UI state is left unchanged.
    private fun onUnsupportedBottomBarAction(action: BottomBarViewAction) {
        val exception = IllegalStateException("Unsupported bottom bar action: $action")
        crashlyticsLogger.crashOrRecord(exception)
    }

    private fun shareTicket() {
        navigate(Destination.ShareTicket(getTicketId()))
    }

    // Each navigation runs in its own viewModelScope coroutine, so callers return before it
    // completes, and clearing the model cancels navigation still pending.
    private fun navigate(destination: Destination<*>) {
        viewModelScope.launch {
            router.navigate(destination)
        }
    }

    // The UI state and the app extension store receive the same ScreenDimensions value, so the
    // extension's view of the screen matches the ticket screen.
    private fun updateScreenDimensions(heightDp: Int, widthDp: Int) {
        val newScreenDimensions = ScreenDimensions(heightDp, widthDp)
        internalState.update { it.copy(screenDimensions = newScreenDimensions) }
        appExtensionScreenDimensionsStore.setScreenDimensions(newScreenDimensions)
    }

    // The failure effect depends on which kind of URI had no handler. The original
    // ActivityNotFoundException is recorded wrapped in an IllegalStateException.
    private fun onNoExternalAppFoundToHandleUri(cause: ActivityNotFoundException, uriScheme: UriScheme) {
        emitViewEffect(
            when (uriScheme) {
                UriScheme.WEB_URL -> ViewEffect.NotifyAboutNoExternalBrowserFoundFailure
                UriScheme.PHONE_NUMBER -> ViewEffect.NotifyAboutNoPhoneAppFoundFailure
            }
        )
        crashlyticsLogger.recordException(IllegalStateException(cause))
    }

    // Replaces the malware state wholesale. The role is read again from the current user, the
    // second argument is null, and the existing metadata is kept except that scanResult becomes
    // Unknown.
    private fun onMalwareWarningDismissed() {
        internalState.update { currentState ->
            currentState.copy(
                malwareState = MalwareState(
                    currentState.currentUserRole,
                    null,
                    currentState.malwareState.malwareMetadata.copy(scanResult = MalwareScanResult.Unknown)
                ),
            )
        }
    }

    // Toggles one style. Example: with {Bold} selected, HandleBoldStyle leaves no styles, while
    // HandleItalicStyle gives {Bold, Italic}.
    private fun updateSelectedTextStyles(change: TextStyle) {
        internalState.update { current ->
            current.copy(
                selectedTextStyles = if (change in current.selectedTextStyles) {
                    current.selectedTextStyles - change
                } else {
                    current.selectedTextStyles + change
                }
            )
        }
    }

    // Returns without playing when the event is not in the loaded conversation or when
    // getRecordingUrl finds no source.
    private fun playRecording(id: EventId) {
        val messageContent = getMessageById(internalState.value, id) ?: return
        val source = messageContent.getRecordingUrl() ?: return
        viewModelScope.launch {
            performCallRecordingPlayerAction(CallRecordingPlayer.Action.Play(id, source), messageContent)
        }
    }

    // The fraction is forwarded to the player unchanged, behind the same two guards as
    // playRecording.
    private fun onRecordingSeek(id: EventId, fraction: Float) {
        val messageContent = getMessageById(internalState.value, id) ?: return
        val source = messageContent.getRecordingUrl() ?: return
        viewModelScope.launch {
            performCallRecordingPlayerAction(CallRecordingPlayer.Action.Seek(id, source, fraction), messageContent)
        }
    }

    // Analytics is tracked before the player acts, so the event is logged even if the action then
    // throws.
    private suspend fun performCallRecordingPlayerAction(
        action: CallRecordingPlayer.Action,
        messageEvent: TicketConversation?
    ) {
        callRecordingAnalytics.trackAction(action, messageEvent)
        callRecordingPlayer.performAction(action)
    }

    // Linear search by event id; returns null when the event is not in the loaded conversation.
    private fun getMessageById(internalState: TicketInternalState, id: EventId): TicketConversation? =
        internalState.conversationEvents.events.firstOrNull { it.id == id }

    private fun setNotificationsState(notificationsState: NotificationsState) {
        conversationNotificationFilter.setConversationNotificationsState(getTicketId(), notificationsState)
    }

    // Taken from the injected input, so it is available before any data has loaded. Edit is the
    // only input kind handled.
    private fun getTicketId(): Long {
        return when (val input = viewModelInput) {
            is ViewModelInput.Edit -> input.ticketId
        }
    }

    private fun onCameraPhotoCaptured() {
        // getAndUpdate clears the stored URI and returns the previous state in one atomic step. A
        // repeated save signal then finds null and cannot upload the same photo twice.
        val uri = internalState.getAndUpdate { it.copy(cameraPhotoUri = null) }.cameraPhotoUri
        uri?.let { uploadAttachment(it) }
    }

    private fun onMentionsPickerRequested() {
        // Channels that cannot mention users ignore the request.
        if (internalState.value.currentChannel.channel.canMentionUsers()) {
            internalState.update {
                inputModificationHandler.getNewState(it, ComposerValueModificationHandler.Change.AddMentionQuery)
            }
        }
    }

    private fun onAttachmentRequested(mimeTypes: List<String>) {
        // The attachment picker is closed before the gallery import effect is sent.
        internalState.update { it.copy(isAttachmentPickerModalOpened = false) }
        emitViewEffect(ViewEffect.ImportAttachmentFromGallery(mimeTypes))
    }

    private fun getAttachmentsExtensionsConfig(): AttachmentsExtensionsConfig =
        internalState.value.currentChannel.attachmentsConfig.extensionsConfig

    // Only the plain text of the AnnotatedString is used. The spans are copied from the current
    // composer value, so the modification handler receives the new text with the old spans.
    private fun onResponseTextChanged(text: AnnotatedString, selection: IntRange) {
        internalState.update { current ->
            inputModificationHandler.getNewState(
                current,
                ComposerValueModificationHandler.Change.ComposerChange(
                    SpannedText(value = text.text, spans = getCurrentSpans(current)),
                    selection
                )
            )
        }
    }

    private fun getCurrentSpans(internalState: TicketInternalState): Set<Span> =
        internalState.composerValue.spannedText.spans

    // Suspends until loading has finished without error and ticket info exists. A StateFlow hands
    // each new collector its current value, so this returns at once when the state is already
    // loaded.
    private suspend fun MutableStateFlow<TicketInternalState>.awaitTicketInfoLoaded(): TicketInternalState =
        filter { state -> state.errorState == null && !state.loading && state.ticketInfo != null }.first()

    // Waits for the loaded ticket because the size limit and the optional ticket id depend on it,
    // so a retry clicked early is delayed rather than dropped.
    private fun retryAttachmentUpload(action: ViewAction.RetryAttachmentUpload) {
        viewModelScope.launch {
            val state = internalState.awaitTicketInfoLoaded()
            // The ticket id is only passed along for social messaging tickets
            val ticketId = state.ticketId.takeIf { state.ticketInfo?.isSocialMessagingTicket() == true }
            composerAttachmentManager.retryAttachmentUpload(action.id, state.currentChannel.attachmentsConfig.sizeLimit, ticketId)
        }
    }

    private fun uploadAttachment(uri: Uri) {
        viewModelScope.launch {
            val state = internalState.awaitTicketInfoLoaded()
            val ticketId = state.ticketId.takeIf { state.ticketInfo?.isSocialMessagingTicket() == true }
            // The size limit is read from the channel that was selected when loading finished.
            composerAttachmentManager.uploadAttachment(uri, state.currentChannel.attachmentsConfig.sizeLimit, ticketId)
        }
    }

    // Only attachments found in the current state can be opened; an unknown id shows the download
    // failure message.
    private fun openAttachment(attachmentId: AttachmentId, malwareOption: MalwareDetectedOption) {
        val attachment = attachmentsExtractor.getAttachmentsById(internalState.value)[attachmentId]
        if (attachment == null) {
            emitViewEffect(ViewEffect.ShowAttachmentDownloadFailedMessage)
        } else {
            when (openAttachmentActionResolver.resolve(attachment)) {
                // Download only records a request in state, and the download pipeline in
                // launchDataLoading reacts to it.
                OpenAttachmentAction.Download -> downloadAttachment(attachment, malwareOption)
                OpenAttachmentAction.OpenImage ->
                    navigate(Destination.ImagePreview(Uri.parse(attachment.contentResource.toUriOrNull().toString())))
                else -> Unit // Other actions are not handled here
            }
        }
    }

    // Two independent coroutines. Marking as read starts at once, while the notification is
    // cleared five seconds later, using the ticket id read at that moment.
    private fun onLastMessageShown() {
        viewModelScope.launch {
            markAsRead.markAsRead(internalState.value.ticketId)
        }
        viewModelScope.launch {
            delay(5.seconds) // clear the ticket's notification after a short delay
            notificationCleaner.cleanNotificationForTicket(internalState.value.ticketId)
        }
    }

    private fun onRemoveTicket(action: TicketRemovalAction) {
        viewModelScope.launch {
            // SUCCESS leaves the screen through the navigator. FAILURE emits directly on _effects,
            // so the message is lost if no collector is attached at that moment.
            when (removeTicketHandler.tryRemoveTicket(action, ticketId = internalState.value.ticketId)) {
                RemoveTicketHandler.RemoveResult.SUCCESS ->
                    navigator.finishOnTicketRemoval(action, ticketId = internalState.value.ticketId)
                RemoveTicketHandler.RemoveResult.FAILURE -> _effects.emit(ViewEffect.NotifyAboutUpdateFailure)
            }
        }
    }

    // The recogniser decides per URL whether the internal browser or an external app opens it.
    // External links are tagged WEB_URL, which onNoExternalAppFoundToHandleUri maps to the browser
    // failure notice.
    private fun onUrlClicked(url: String) {
        emitViewEffect(
            when (browserTypeRecogniser.getBrowserType(url)) {
                BrowserTypeRecogniser.BrowserType.INTERNAL_BROWSER -> ViewEffect.OpenLinkInInternalBrowser(Uri.parse(url))
                BrowserTypeRecogniser.BrowserType.EXTERNAL_BROWSER -> ViewEffect.OpenUri(url, UriScheme.WEB_URL)
            }
        )
    }

    // Stores the attachment id and metadata taken from a MalwareDetected result.
    private fun handleMalwareAttachmentSelected(attachmentId: AttachmentId?, malwareMetadata: MalwareMetadata) {
        internalState.update {
            it.copy(malwareState = it.malwareState.copy(malwareAttachmentId = attachmentId, malwareMetadata = malwareMetadata))
        }
    }

    // The repository call runs first. If it throws, the coroutine ends and the local
    // accessOverride is not changed.
    private fun updateMalwareAccessSetting(attachmentId: AttachmentId, accessOverride: Boolean) {
        viewModelScope.launch {
            repositoryProvider.get().malwareRepository.setMalwareAccessOverride(attachmentId, accessOverride)
            internalState.update {
                it.copy(
                    malwareState = it.malwareState.copy(
                        malwareMetadata = it.malwareState.malwareMetadata.copy(accessOverride = accessOverride)
                    )
                )
            }
        }
    }

    /**
     * Starting a download clears the pending malware selection, so stale outcomes cannot show for
     * the new request.
     */
    private fun downloadAttachment(attachment: MessageAttachment, malwareOption: MalwareDetectedOption) {
        internalState.update {
            it.copy(
                attachmentToDownload = TicketInternalState.AttachmentToDownloadRequest.Download(attachment, malwareOption),
                malwareState = it.malwareState.copy(malwareAttachmentId = null)
            )
        }
    }

    // Turns a request into a repository download. None and null give null, which
    // handleAttachmentDownloadResult treats as nothing to do.
    internal suspend fun handleAttachmentDownloadRequest(request: TicketInternalState.AttachmentToDownloadRequest?): DownloadAttachmentResult? =
        when (request) {
            is TicketInternalState.AttachmentToDownloadRequest.Download -> repositoryProvider.get().attachmentRepository
                .downloadAttachment(attachment = request.attachment, malwareDetectedOption = request.malwareOption)
            TicketInternalState.AttachmentToDownloadRequest.None, null -> null
        }

    internal suspend fun handleAttachmentDownloadResult(result: DownloadAttachmentResult?) {
        when (result) {
            // Returns before the reset below, so a missing result leaves attachmentToDownload as
            // it is.
            null -> return
            is DownloadAttachmentResult.Success ->
                navigate(Destination.AttachmentPreview(uri = result.uri, contentType = result.attachmentType))
            is DownloadAttachmentResult.NetworkError -> handleAttachmentDownloadFailed(result.cause)
            is DownloadAttachmentResult.MalwareDetected -> handleMalwareAttachmentSelected(result.attachmentId, result.malwareMetadata)
        }
        // This runs after every result type, so a finished download is never requested again.
        internalState.update { it.copy(attachmentToDownload = TicketInternalState.AttachmentToDownloadRequest.None) }
    }

    // Failures caused by an IOException are not recorded to the crash logger, but every failure
    // still shows the download failed message.
    private suspend fun handleAttachmentDownloadFailed(cause: NetworkingOperationException) {
        if (!cause.causedByIOException) {
            crashlyticsLogger.recordException(cause)
        }
        _effects.emit(ViewEffect.ShowAttachmentDownloadFailedMessage)
    }

    // Resetting the request to None is what stops a running download, because the mapLatest in
    // launchDataLoading cancels the previous block when a new value arrives.
    private fun cancelDownloading() {
        internalState.update { it.copy(attachmentToDownload = TicketInternalState.AttachmentToDownloadRequest.None) }
    }

    // The reserved URI is stored before the camera effect is sent, so CameraPhotoSaved can find it
    // when the camera returns.
    private fun onAddPhotoFromCamera() {
        viewModelScope.launch {
            val pictureUri = attachmentsStore.reserveFileToCaptureFromCamera()
            internalState.update { it.copy(cameraPhotoUri = pictureUri) }
            _effects.emit(ViewEffect.TakePictureByCamera(pictureUri))
        }
    }

    // Four static fields open their own picker or dialog; every other field opens the generic
    // property edit dialog.
    private fun onPropertyClick(fieldIdentifier: FieldIdentifier) {
        when (fieldIdentifier) {
            Static.TicketProblem -> openProblemsPicker()
            Static.TicketIncidents -> openRelatedIncidents()
            Static.CreateCopy -> openCcsDialog()
            Static.Follower -> openFollowersDialog()
            else -> internalState.update {
                it.copy(propertyEditDialogState = TicketInternalState.PropertyEditDialogState.Field(fieldIdentifier))
            }
        }
    }

    private fun openFollowersDialog() {
        viewModelScope.launch {
            val currentState = internalState.value
            val userRepository = repositoryProvider.get().userRepository
            // A missing Follower field is treated as no followers.
            val followerIds = currentState.currentFields[Static.Follower]?.asLongs() ?: emptyList()
            val input = UsersDialogInput(DialogUserId.LongId(currentState.currentUserId), followerIds.map { DialogUserId.LongId(it) })
            // Returns without any change when the dialog gives no success result.
            val selectedFollowersUserIds = router
                .navigateForResult(viewModelScope, Destination.UsersDialog.TicketConversationFollowers(input))
                .successOrNull() ?: return@launch
            // The selected ids are resolved to full users and then applied through ChangeValue,
            // the same path as a direct field edit.
            val newFollowers = findUsers(userRepository, selectedFollowersUserIds.map { it.value })
            onViewAction(ViewAction.ChangeValue(Static.Follower, ValueSet.Users(newFollowers)))
        }
    }

    private fun openCcsDialog() {
        viewModelScope.launch {
            val currentState = internalState.value
            val userRepository = repositoryProvider.get().userRepository
            val ccsIds = currentState.currentFields[Static.CreateCopy]?.asCollaboratorsIds() ?: emptyList()
            // Current followers are looked up too because the CC resolver needs them.
            val followerIds = currentState.currentFields[Static.Follower]?.asLongs() ?: emptyList()
            val input = UsersDialogInput(DialogUserId.LongId(currentState.currentUserId), ccsIds.map { DialogUserId.LongId(it) })
            val selectedCcsUserIds = router
                .navigateForResult(viewModelScope, Destination.UsersDialog.TicketConversationCcs(input))
                .successOrNull() ?: return@launch
            // The resolver compares the previous and the selected CCs, taking into account the
            // account's setting for agent email CCs becoming followers and the current followers.
            // It returns ViewActions, which are dispatched in order.
            val ccsActions = CcsActionsResolver().resolve(
                previousCcs = findUsers(userRepository, ccsIds),
                selectedCcs = findUsers(userRepository, selectedCcsUserIds.map { it.value }),
                agentEmailCcsBecomeFollowers = currentState.accountConfig.accountSettings.ticketSettings.agentEmailCcsBecomeFollowers,
                previousFollowers = findUsers(userRepository, followerIds),
            )
            ccsActions.forEach(::onViewAction)
        }
    }

    // Takes only the first emission of the users flow; a flow that completes without emitting
    // yields an empty list.
    private suspend fun findUsers(userRepository: UserRepository, userIds: List<Long>): List<UserWithRoles> =
        userRepository.getUsersFlowByIds(*userIds.toLongArray()).firstOrNull() ?: emptyList()

    private fun openProblemsPicker() {
        viewModelScope.launch {
            // The currently linked problem ticket id, or null, is passed to the picker
            // destination.
            val ticketId = internalState.value.currentFields[Static.TicketProblem]?.asLong()
            val data = router.navigateForResult(viewModelScope, Destination.ProblemTicket(ticketId)).successOrNull()
                ?: return@launch
            // LinkTicket stores the chosen ticket id as a long value, and UnlinkTicket passes null
            // to the field editor.
            val value = when (data) {
                is ProblemPickerResult.LinkTicket -> ValueSet.Value(FieldValue.LongValue(data.ticketId))
                ProblemPickerResult.UnlinkTicket -> null
            }
            internalState.update { fieldEditor.edit(it, Static.TicketProblem, value) }
        }
    }

    private fun openRelatedIncidents() {
        val state = internalState.value
        // The !! throws when the state has no TicketIncidents field.
        val incidentCount = state.currentFields[Static.TicketIncidents]!!.asInt()
        navigate(Destination.IncidentsPreview(state.ticketId, incidentCount))
    }

    private fun onReloadTicket() {
        // Clears the error and marks loading before the refresh signal goes out. The emit is
        // launched because it may suspend.
        internalState.update { it.copy(errorState = null, loading = true) }
        viewModelScope.launch { dataRefreshFlow.emit(Unit) }
    }

    /**
     * Navigates to the requester user profile.
     */
    private fun onOpenRequesterProfile() {
        if (internalState.value.ticketInfo is TicketInfo.Edit) {
            viewModelScope.launch {
                analytics.trackAccessedUserProfileViaAvatar()
                // A null requester means no navigation.
                internalState.value.originalRequesterId?.let { navigate(Destination.UserProfile(userId = it)) }
            }
        }
    }

    /**
     * Navigates to the mentioned user's user profile.
     */
    private fun onMentionedUserClicked(userId: Long) {
        navigate(Destination.UserProfile(userId))
    }

    private fun onSubmit() {
        // The check throws IllegalStateException for anything other than an edited ticket. The
        // returned state is the snapshot marked SendingUpdates that is submitted below.
        val state = internalState.updateAndGet { oldState ->
            check(oldState.ticketInfo is TicketInfo.Edit) { "Cannot send response to not created ticket" }
            // updateAndGet is inline, so this return leaves onSubmit entirely, not only the
            // lambda. A submit already in progress keeps the state unchanged and starts nothing.
            if (oldState.submitInProgress) return
            oldState.copy(submitState = TicketInternalState.SubmitState.SendingUpdates)
        }

        // Pending composer uploads are cancelled before the submission starts.
        composerAttachmentManager.cancelUploads()

        viewModelScope.launch {
            attachmentsStore.clearReservationsForPhotosCapturedFromCamera()
            try {
                // Only NetworkingOperationException is handled here; other exceptions are not
                // caught in this block.
                handleSubmitResult(submitHandler.submitChanges(state = state))
            } catch (e: NetworkingOperationException) {
                // Restores the snapshot taken when submit began, with submitState reset. Its
                // composer content is kept for a retry.
                internalState.value = state.copy(submitState = TicketInternalState.SubmitState.None)
                _effects.emit(ViewEffect.NotifyAboutUpdateFailure)
            }
        }
    }

    /**
     * Handles the result of a ticket submission attempt: notifies the user, updates the UI and
     * reloads the data if needed.
     */
    private suspend fun handleSubmitResult(submitResult: TicketSubmitResult) {
        // Every branch moves submitState off SendingUpdates: NoOp and RequiredFieldsMissing go
        // back to None, and NotifyAndReload moves to Reloading.
        when (submitResult) {
            // No updates were made - ticket info is the same as original ticket info.
            TicketSubmitResult.NoOp -> internalState.update {
                it.copy(composerValue = ComposerValue.EMPTY, submitState = TicketInternalState.SubmitState.None)
            }
            is TicketSubmitResult.NotifyAndReload -> {
                internalState.update {
                    // Reloading carries the updatedAt of the ticket returned by the submission.
                    it.copy(submitState = TicketInternalState.SubmitState.Reloading(submitResult.ticketWithRelations.ticket.updatedAt))
                }
                _effects.emit(ViewEffect.NotifyAboutSendSuccess)
                // Either trigger a data reload or hand the updated ticket to the data provider.
                if (submitResult.reloadConversations) {
                    dataRefreshFlow.emit(Unit)
                } else {
                    dataProvider.onSubmit(submitResult.ticketWithRelations)
                }
            }
            is TicketSubmitResult.RequiredFieldsMissing -> {
                // first() throws NoSuchElementException if missingFields is empty. When several
                // fields are missing, only the first is highlighted, and the details tab is
                // requested so it is visible.
                internalState.update {
                    it.copy(
                        submitState = TicketInternalState.SubmitState.None,
                        navigateToTab = TicketTab.DETAILS,
                        highlightedProperty = submitResult.missingFields.first()
                    )
                }
                // Sent directly on _effects after the state change, so the tab switch is already
                // in state when the notice goes out.
                _effects.emit(ViewEffect.NotifyAboutMissingFields)
            }
        }
    }

    /**
     * Opens macros for the edited ticket.
     */
    private fun onOpenMacro() {
        val state = internalState.value
        // Throws IllegalStateException if called before ticket info is loaded.
        val ticketInfo = checkNotNull(state.ticketInfo) { "Cannot open macro when ticket info is uninitialized" }
        // Only existing tickets open macros.
        when (ticketInfo) {
            is TicketInfo.Edit -> {
                val fieldValues = state.currentFields
                // A missing requester stops here without opening macros, while missing tags or
                // followers become empty lists.
                val requesterId = fieldValues[Static.Requester]?.asLong() ?: return
                val tagValue = fieldValues[Static.Tag]?.asStrings() ?: emptyList()
                val collaboratorValue = fieldValues[Static.Follower]?.asLongs() ?: emptyList()
                // singleOrNull gives null when there is no Assignee key or more than one.
                val assignee = (fieldValues.filterKeys { it is FieldIdentifier.Dynamic.Assignee }
                    .values.singleOrNull() as FieldValue.AssigneeValue?)?.asAssignee()
                viewModelScope.launch {
                    openMacro(state, requesterId, assignee, tagValue, collaboratorValue, this@EditTicketViewModel)
                }
            }
        }
    }

    private fun onNavigateSideConversations() {
        viewModelScope.launch {
            val state = internalState.awaitTicketInfoLoaded()
            navigate(Destination.SideConversationsList(state.ticketId))
        }
    }

    // Each call launches its own short-lived coroutine and returns immediately. The effect is
    // emitted as soon as a collector exists, or right away if one already does.
    private fun emitViewEffect(effect: ViewEffect) {
        // Emit once there is at least one collector of the effects
        _effects.subscriptionCount
            .filter { it > 0 }
            .take(1)
            .onEach { _effects.emit(effect) }
            .launchIn(viewModelScope)
    }

    internal fun applyMacrosResult(changes: List<AppliedMacroAction>) {
        viewModelScope.launch {
            val result = macroUpdater.updateState(internalState.value, changes)
            // Only the first error is reported to the user, as a view effect, and the updated
            // state is applied either way.
            when (result.errors.firstOrNull()) {
                MacroUpdateError.MacroCommentFailedChannelInactive -> emitViewEffect(ViewEffect.NotifyChannelInactive)
                MacroUpdateError.MacroNoPlainTextAvailable -> emitViewEffect(ViewEffect.NotifyNoPlainTextAvailable)
                null -> Unit
            }
            // The state is replaced with the updater's result, which was computed from the value
            // read before it ran.
            internalState.update { result.internalState }
        }
    }

    private fun onTakeItClicked() {
        val currentUserId = internalState.value.currentUserId
        internalState.update {
            // The assignee becomes the current user, with null as the first AssigneeData argument,
            // and onSubmit sends it right away. If the ticket is not being edited, onSubmit's
            // check throws.
            fieldEditor.editAssignee(it, ValueSet.Value(FieldValue.AssigneeValue(AssigneeData(null, currentUserId))))
        }
        onSubmit()
    }

    private fun onAddNoteClicked() {
        internalState.update {
            // Switches the composer to the internal note channel and requests focus in one update.
            // The !! throws if that channel has no config in the state.
            it.copy(currentChannel = it.findResponseChannelConfig(ResponseChannel.InternalNote)!!, requestComposerFocus = true)
        }
    }

    private fun onPhoneNumberClicked(uri: String) {
        // Tagged PHONE_NUMBER, which onNoExternalAppFoundToHandleUri maps to the phone failure
        // notice.
        emitViewEffect(ViewEffect.OpenUri(uri, UriScheme.PHONE_NUMBER))
    }

    /**
     * Sealed, so a `when` expression over ViewAction must cover every subtype, and adding an
     * action makes such a `when` stop compiling until it is handled. Payload-free actions are data
     * objects: each has one instance, compares equal only to itself, and its toString is the plain
     * name.
     */
    internal sealed class ViewAction {
        data object AssignTicketToCurrentUser : ViewAction()
        /**
         * A null value is passed straight to the field editor, and openProblemsPicker relies on
         * this to unlink.
         */
        data class ChangeValue(val fieldIdentifier: FieldIdentifier, val value: ValueSet?) : ViewAction()
        data class AttachmentSelected(val uri: Uri) : ViewAction()
        data object AddPhotoFromCamera : ViewAction()
        data object CameraPhotoSaved : ViewAction()
        data object CameraPhotoCancelled : ViewAction()
        data object AddImageFromGallery : ViewAction()
        data object AddAttachment : ViewAction()
        data object NoAttachmentSelected : ViewAction()
        data object CancelAttachmentDownloading : ViewAction()
        data object BackButtonClicked : ViewAction()
        data object BackToGeneralBottomBarActions : ViewAction()
        data object OpenFormattingOptions : ViewAction()
        data object HandleBoldStyle : ViewAction()
        data object HandleItalicStyle : ViewAction()
        data object HandleUnderlineStyle : ViewAction()
        data class SetScreenConfiguration(val screenHeightDp: Int, val screenWidthDp: Int) : ViewAction()
        data object OpenRequesterProfile : ViewAction()
        data object OpenSideConversations : ViewAction()
        data object ShowMentionsPopup : ViewAction()
        data class MentionUser(val userMention: UserMention) : ViewAction()
        data class MentionedUserClicked(val userId: Long) : ViewAction()
        data class PropertyClick(val identifier: FieldIdentifier) : ViewAction()
        data object DialogDismissed : ViewAction()
        data object OpenInternalNoteInComposer : ViewAction()
        data object ReloadTicket : ViewAction()
        data object ShareTicket : ViewAction()
        data object FollowTicket : ViewAction()
        data object UnfollowTicket : ViewAction()
        data object DeleteTicket : ViewAction()
        data object MarkTicketAsSpam : ViewAction()
        data object TicketHidden : ViewAction()
        data object TicketShown : ViewAction()
        data object OpenMacro : ViewAction()
        data class RetryAttachmentUpload(val id: Long) : ViewAction()
        data class DeleteAttachment(val id: Long) : ViewAction()
        data class OpenAttachment(val id: AttachmentId) : ViewAction()
        data class DownloadMalware(val id: AttachmentId) : ViewAction()
        data class OpenImagePreview(val uri: Uri) : ViewAction()
        data object OpenAttachmentPickerModal : ViewAction()
        data object CloseAttachmentPickerModal : ViewAction()
        data class PlayRecording(val id: EventId) : ViewAction()
        data object PauseRecording : ViewAction()
        data class RecordingSeek(val id: EventId, val fraction: Float) : ViewAction()
        data class PhoneNumberClicked(val uri: String) : ViewAction()
        data object Submit : ViewAction()
        data class ResponseTypeChanged(val responseChannel: ResponseChannel) : ViewAction()
        data class ResourceClicked(val uri: URI) : ViewAction()
        data class UrlClicked(val url: String) : ViewAction()
        data class TicketLinkClicked(val ticketId: Long) : ViewAction()
        data class MessageClicked(val messageId: EventId) : ViewAction()
        data object CloseMessageDetails : ViewAction()
        data object OnLastMessageShown : ViewAction()
        data object CollapsedComposerClicked : ViewAction()
        data object PropertyHighlightEmitted : ViewAction()
        data object PageChanged : ViewAction()
        data object TabNavigationPerformed : ViewAction()
        data object MalwareDialogDismissed : ViewAction()
        data object CloseMalwareWarning : ViewAction()
        data class UpdateMalwareAccess(val attachmentId: AttachmentId, val accessOverride: Boolean) : ViewAction()
        data class NoExternalAppFoundToHandleUri(val exception: ActivityNotFoundException, val uriScheme: UriScheme) : ViewAction()
        data class UnsupportedBottomBarAction(val action: BottomBarViewAction) : ViewAction()
        data class UserProfileOpened(val userId: Long) : ViewAction()

        /**
         * The text is reduced to its plain string in onResponseTextChanged, and the selection is
         * passed on with it.
         */
        data class ResponseTextChanged(val text: AnnotatedString, val selection: IntRange) : ViewAction()
    }

    // One-shot events for the UI, sent through effects rather than kept in state, so a collector
    // that subscribes later does not receive earlier ones.
    internal sealed class ViewEffect {
        data object ShowAttachmentDownloadFailedMessage : ViewEffect()
        data object NotifyAboutSendSuccess : ViewEffect()
        data class ImportAttachmentFromGallery(val mimeTypes: List<String>) : ViewEffect()
        data object NotifyAboutUpdateFailure : ViewEffect()
        data object NotifyChannelInactive : ViewEffect()
        data class TakePictureByCamera(val uri: Uri) : ViewEffect()
        data class OpenLinkInInternalBrowser(val uri: Uri) : ViewEffect()
        data object NotifyAboutPlaybackFailure : ViewEffect()
        data object NotifyAboutNoExternalBrowserFoundFailure : ViewEffect()
        data class OpenUri(val uri: String, val uriScheme: UriScheme) : ViewEffect()
        data object NotifyAboutMissingFields : ViewEffect()
        data object NotifyNoPlainTextAvailable : ViewEffect()
        data object NotifyAboutNoPhoneAppFoundFailure : ViewEffect()
    }

    companion object {
        // True only for tickets being edited whose via channel is a social messaging one.
        private fun TicketInfo.isSocialMessagingTicket(): Boolean =
            (this as? TicketInfo.Edit)?.via?.channel?.isSocialMessagingChannel() == true
    }
}

/**
 * A fun interface, so the view model can hold a lambda for it. Because invoke is a suspend
 * operator, onOpenMacro calls openMacro(...) like a function from inside a coroutine.
 */
internal fun interface OpenMacros {
    suspend operator fun invoke(
        state: TicketInternalState,
        requesterId: Long,
        selectedAssignee: AssigneeData?,
        tags: List<String>,
        collaborators: List<Long>,
        viewModel: EditTicketViewModel
    )
}
