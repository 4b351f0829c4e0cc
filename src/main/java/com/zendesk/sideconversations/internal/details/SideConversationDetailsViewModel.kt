/*
 * Drives a side conversation details screen that can start a new side conversation or show and
 * reply to an existing one. A private internal state flow is the single source of truth; it is
 * mapped through the UI state factory for the view, and one-off events go out on a separate
 * effects flow. Init starts long-lived coroutines that fetch the parent ticket and the side
 * conversation by ids read from that state, both reloaded by one shared refresh signal. Attachment
 * downloads are requested by writing a request into the state, which a mapLatest pipeline picks
 * up. The view calls onViewAction, which updates state, emits effects or navigates through the
 * router.
 */
package com.zendesk.sideconversations.internal.details

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Destination
import com.zendesk.android.navigation.Router
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.base.androidFramework.UriParser
import com.zendesk.base.result.Result
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.OpenAttachmentAction
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.conversations.model.usersdialog.UsersDialogInput
import com.zendesk.conversationsfactory.ComposerValueModificationHandler
import com.zendesk.conversationsfactory.OpenAttachmentActionResolver
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.fetcher.Fetcher
import com.zendesk.repository.fetcher.getEmptyDataSourceState
import com.zendesk.repository.fetcher.refreshableDataSource
import com.zendesk.repository.model.attachment.DownloadAttachmentResult
import com.zendesk.repository.model.attachment.MalwareDetectedOption
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.sideconversation.lastMessage
import com.zendesk.richtext.model.SpannedText
import com.zendesk.sideconversations.internal.data.TicketStreamDefinition
import com.zendesk.sideconversations.internal.details.analytics.SideConversationDetailsAnalytics
import com.zendesk.sideconversations.internal.details.data.AttachmentExtractor
import com.zendesk.sideconversations.internal.details.data.MessageSender
import com.zendesk.sideconversations.internal.details.data.SideConversationCreator
import com.zendesk.sideconversations.internal.details.data.SideConversationStreamDefinition
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.AttachmentDownloadRequest
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.MessageDetailsState
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.Mode
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsUiStateFactory
import com.zendesk.sideconversations.internal.details.state.SideConversationUiState
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.MessageAttachment
import com.zendesk.support.messagemodel.toUriOrNull
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The MagicNumber suppression covers the 5_000 ms WhileSubscribed timeout, the only numeric
 * literal in the class.
 */
@Suppress("MagicNumber")
@OptIn(ExperimentalCoroutinesApi::class)
internal class SideConversationDetailsViewModel @Inject constructor(
    viewModelInput: SideConversationDetailsViewModelInput,
    private val analytics: SideConversationDetailsAnalytics,
    private val router: Router,
    private val fetcher: Fetcher,
    private val ticketStreamDefinition: TicketStreamDefinition,
    private val sideConversationStreamDefinition: SideConversationStreamDefinition,
    private val sideConversationDetailsUiStateFactory: SideConversationDetailsUiStateFactory,
    private val attachmentExtractor: AttachmentExtractor,
    private val openAttachmentActionResolver: OpenAttachmentActionResolver,
    private val repositoryProvider: SupportRepositoryProvider,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val composerValueModificationHandler: ComposerValueModificationHandler,
    private val messageSender: MessageSender,
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val conversationCreator: SideConversationCreator,
    private val uriParser: UriParser,
) : ViewModel() {

    /**
     * Both fetch streams listen to this flow, so one emission reloads the ticket and the
     * conversation together. It has no replay or buffer, so a refresh emitted before the streams
     * subscribe is dropped.
     */
    private val dataRefreshFlow = MutableSharedFlow<Unit>()

    /**
     * Used both to seed the state flow and to build uiState's initialValue, so the first UI frame
     * matches the first internal state.
     */
    private val initialState = SideConversationDetailsInternalState.initial(viewModelInput)

    private val _uiState: MutableStateFlow<SideConversationDetailsInternalState> = MutableStateFlow(initialState)

    /**
     * distinctUntilChanged drops internal changes that the factory maps to an equal UI state.
     * WhileSubscribed(5_000) keeps the mapping alive for five seconds after the last collector
     * leaves. The fetch coroutines in init run in viewModelScope and keep updating the internal
     * state regardless.
     */
    val uiState: StateFlow<SideConversationUiState> = _uiState
        .map(sideConversationDetailsUiStateFactory::create)
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = sideConversationDetailsUiStateFactory.create(initialState),
        )

    /**
     * No replay, so an effect emitted while the view is not collecting is lost; emit suspends
     * until current collectors take the value.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    init {
        // Suspends until the first successful conversation load, tracks the view once, then the
        // coroutine ends.
        viewModelScope.launch {
            _uiState.loadedSideConversation().let(::trackViewed)
        }

        // distinctUntilChanged keeps unrelated state updates from restarting a download. mapLatest
        // cancels an in-flight download when the request changes, including to None on cancel.
        // None maps to null, which filterNotNull drops, so only finished downloads reach the
        // result handler.
        viewModelScope.launch {
            _uiState
                .map { it.attachmentDownloadRequest }
                .distinctUntilChanged()
                .mapLatest(::handleAttachmentDownloadRequest)
                .filterNotNull()
                .map(::handleAttachmentDownloadResult)
                .collect()
        }

        viewModelScope.launch {
            // MutableStateFlow.update may rerun its lambda under concurrent updates, so
            // getCurrentUserId can be called more than once here.
            _uiState.update { it.copy(currentUserId = currentUserIdProvider.getCurrentUserId()) }
        }

        viewModelScope.launch {
            // Every emitted data source state, not only successful ones, replaces
            // parentTicketData.
            fetcher.refreshableDataSource(
                definition = ticketStreamDefinition,
                inputSource = _uiState.map { it.parentTicketId },
                refreshSource = dataRefreshFlow,
            ).collect { ticket ->
                _uiState.update { it.copy(parentTicketData = ticket) }
            }
        }

        // Nothing is fetched while sideConversationId is null. After a successful create it is
        // set, and this stream starts loading that conversation.
        viewModelScope.launch {
            // Each emitted state overwrites sideConversation; loadedSideConversation reads only
            // its last successful data.
            fetcher.refreshableDataSource(
                definition = sideConversationStreamDefinition,
                inputSource = _uiState.mapNotNull { it.sideConversationId },
                refreshSource = dataRefreshFlow,
            ).collect { conversation ->
                _uiState.update { it.copy(sideConversation = conversation) }
            }
        }
    }

    private fun onRefresh() {
        // Launched because emit suspends and callers are plain functions.
        viewModelScope.launch { dataRefreshFlow.emit(Unit) }
    }

    private fun trackViewed(conversation: SideConversation) {
        analytics.trackSideConversationViewed(channel = conversation.channel)
    }

    /**
     * Launches so non-suspending callers can send an effect without waiting for the view to take
     * it.
     */
    private fun emitViewEffect(viewEffect: ViewEffect) {
        viewModelScope.launch { _effects.emit(viewEffect) }
    }

    private fun tryOpenAttachment(attachmentId: AttachmentId) {
        // Suspends until a conversation has loaded before looking up the attachment.
        // openAttachment returns Unit, so the failure effect is emitted only when the id is not
        // found.
        viewModelScope.launch {

            _uiState.loadedSideConversation()
                .findAttachmentById(attachmentId)
                ?.openAttachment()
                ?: emitViewEffect(ViewEffect.NotifyAboutAttachmentDownloadFailure)
        }
    }

    /**
     * The resolver picks the action: Download records a download request, OpenImage navigates
     * straight to the image preview with the attachment's content resource, and any other action
     * does nothing.
     */
    private fun MessageAttachment.openAttachment() {
        val openAttachmentAction = openAttachmentActionResolver.resolve(attachment = this)

        when (openAttachmentAction) {
            OpenAttachmentAction.Download -> downloadAttachment()
            OpenAttachmentAction.OpenImage -> openImagePreview(
                resource = contentResource.toUriOrNull().toString(),
            )
            else -> return
        }
    }

    /**
     * Only records the request; the init pipeline notices the changed field and performs the
     * download.
     */
    private fun MessageAttachment.downloadAttachment() {
        _uiState.update {
            it.copy(
                attachmentDownloadRequest = AttachmentDownloadRequest.Download(
                    attachment = this,
                ),
            )
        }
    }

    /**
     * Maps a request to a download result, with None giving null so the pipeline skips it. Runs
     * inside mapLatest, so it is cancelled when the request changes.
     */
    private suspend fun handleAttachmentDownloadRequest(
        request: AttachmentDownloadRequest,
    ): DownloadAttachmentResult? = when (request) {
        AttachmentDownloadRequest.None -> null
        is AttachmentDownloadRequest.Download -> request.attachment.download()
    }

    /**
     * Passes MalwareDetectedOption.Download to the attachment repository of the current repository
     * provider.
     */
    private suspend fun MessageAttachment.download(): DownloadAttachmentResult = repositoryProvider.get()
        .attachmentRepository
        .downloadAttachment(
            attachment = this,
            malwareDetectedOption = MalwareDetectedOption.Download,
        )

    /**
     * MalwareDetected gets no handling here: no navigation and no effect.
     */
    private suspend fun handleAttachmentDownloadResult(result: DownloadAttachmentResult) {
        when (result) {
            is DownloadAttachmentResult.Success -> handleAttachmentDownloadSuccess(result)
            is DownloadAttachmentResult.NetworkError -> handleAttachmentDownloadFailed(result.cause)
            is DownloadAttachmentResult.MalwareDetected -> Unit
        }
        // Reset in every case, so the next request is always a change from None and passes
        // distinctUntilChanged, even for the same attachment.
        _uiState.update { it.copy(attachmentDownloadRequest = AttachmentDownloadRequest.None) }
    }

    private fun navigate(destination: Destination<*>) {
        // Launched so callers need not suspend; each navigation runs as its own coroutine in
        // viewModelScope.
        viewModelScope.launch { router.navigate(destination) }
    }

    private fun handleAttachmentDownloadSuccess(result: DownloadAttachmentResult.Success) {
        // The success result carries the local uri and attachment type that the preview
        // destination needs.
        navigate(Destination.AttachmentPreview(result.uri, result.attachmentType))
    }

    private suspend fun handleAttachmentDownloadFailed(e: NetworkingOperationException) {
        // Failures caused by an IOException are not recorded; other networking failures are. The
        // view is notified in both cases.
        if (!e.causedByIOException) {
            crashlyticsLogger.recordException(e)
        }

        _effects.emit(ViewEffect.NotifyAboutAttachmentDownloadFailure)
    }

    private fun cancelCurrentAttachmentDownload() {
        // Setting None changes the watched field, so mapLatest cancels a download in progress and
        // its result is never handled.
        _uiState.update { it.copy(attachmentDownloadRequest = AttachmentDownloadRequest.None) }
    }

    private fun openImagePreview(resource: String) {
        // The string is parsed back into a URI through uriParser for the destination.
        navigate(Destination.ImagePreview(uriParser.parse(uriString = resource)))
    }

    private fun onPhoneNumberClicked(resource: String) {
        // The scheme is sent with the uri so the view can report a missing app as
        // NoExternalAppFoundToHandleUri with that same scheme.
        emitViewEffect(ViewEffect.OpenUri(uri = resource, uriScheme = UriScheme.PHONE_NUMBER))
    }

    private fun onUrlClicked(resource: URI) {
        emitViewEffect(ViewEffect.OpenUri(uri = resource.toString(), uriScheme = UriScheme.WEB_URL))
    }

    private fun onTicketLinkCLicked(ticketId: Long) {
        navigate(Destination.TicketDetails(Destination.TicketDetails.Mode.EDIT, ticketId))
    }

    /**
     * Maps the scheme to the matching failure effect, emits it, then records the cause wrapped in
     * an IllegalStateException.
     */
    private fun onNoExternalAppFoundToHandleUri(cause: Throwable, uriScheme: UriScheme) {
        viewModelScope.launch {
            val viewEffect = when (uriScheme) {
                UriScheme.WEB_URL -> ViewEffect.NotifyAboutNoExternalBrowserFoundFailure
                UriScheme.PHONE_NUMBER -> ViewEffect.NotifyAboutNoPhoneAppFoundFailure
            }
            _effects.emit(viewEffect)

            crashlyticsLogger.recordException(IllegalStateException(cause))
        }
    }

    private fun openMessageDetails(eventId: EventId) {
        // Details are shown for one event id at a time; opening another replaces the previous one.
        _uiState.update { it.copy(messageDetailsState = MessageDetailsState.Visible(eventId)) }
    }

    private fun closeMessageDetails() {
        _uiState.update { it.copy(messageDetailsState = MessageDetailsState.Hidden) }
    }

    /**
     * Five actions are handled; each other action is named explicitly rather than caught by else,
     * so a new BottomBarViewAction cannot end up in the unsupported branch unless someone lists it
     * there.
     */
    private fun handleBottomBarAction(bottomBarAction: BottomBarViewAction) {
        when (bottomBarAction) {
            is BottomBarViewAction.ResponseTextChanged -> {
                onComposerTextChanged(
                    bottomBarAction.text,
                    bottomBarAction.selection,
                )
            }
            BottomBarViewAction.CollapsedComposerClicked -> {
                // Only sets the focus request flag; clearing it is left to whoever consumes it.
                _uiState.update { it.copy(requestComposerFocus = true) }
            }
            BottomBarViewAction.Submit -> {
                onSubmit()
            }
            BottomBarViewAction.OpenCcsDialog -> {
                openCcsDialog()
            }
            BottomBarViewAction.OpenRecipientsDialog -> {
                openRecipientsDialog()
            }
            BottomBarViewAction.AddPhotoFromCamera,
            BottomBarViewAction.BackToGeneralBottomBarActions,
            is BottomBarViewAction.DeleteAttachment,
            BottomBarViewAction.HandleBoldStyle,
            BottomBarViewAction.HandleItalicStyle,
            BottomBarViewAction.HandleUnderlineStyle,
            is BottomBarViewAction.MentionUser,
            BottomBarViewAction.OpenAttachmentPickerModal,
            BottomBarViewAction.OpenFormattingOptions,
            is BottomBarViewAction.OpenImagePreview,
            BottomBarViewAction.OpenMacro,
            is BottomBarViewAction.PropertyClick,
            is BottomBarViewAction.ResponseTypeChanged,
            is BottomBarViewAction.RetryAttachmentUpload,
            BottomBarViewAction.ShowMentionsPopup,
            -> {
                onUnsupportedBottomBarAction(bottomBarAction)
            }
        }
    }

    /**
     * Unsupported actions are reported through crashOrRecord with the action in the message.
     */
    private fun onUnsupportedBottomBarAction(bottomBarAction: BottomBarViewAction) {
        val exception = IllegalStateException("Unsupported bottom bar action: $bottomBarAction")
        crashlyticsLogger.crashOrRecord(exception)
    }

    private fun openCcsDialog() {
        // Reads the CCs of the last message only; no last message gives an empty list. Each user
        // id is wrapped as a StringId and passed with null as the first UsersDialogInput argument.
        viewModelScope.launch {
            val sideConversation = _uiState.loadedSideConversation()
            val cc = sideConversation.lastMessage?.cc?.cc ?: emptyList()
            val usersDialogInput = UsersDialogInput(
                null,
                cc.map { user -> DialogUserId.StringId(user.id.id) },
            )

            val usersDialog = Destination.UsersDialog.SideConversationCcs(
                input = usersDialogInput,
            )
            router.navigate(usersDialog)
        }
    }

    private fun openRecipientsDialog() {
        // Same flow as openCcsDialog but built from the last message's recipients.
        viewModelScope.launch {
            val sideConversation = _uiState.loadedSideConversation()
            val recipients = sideConversation.lastMessage?.recipients ?: emptyList()
            val usersDialogInput = UsersDialogInput(
                null,
                recipients.map { recipient -> DialogUserId.StringId(recipient.id.id) },
            )

            val usersDialog = Destination.UsersDialog.SideConversationRecipients(
                input = usersDialogInput,
            )
            router.navigate(usersDialog)
        }
    }

    private fun onComposerTextChanged(text: AnnotatedString, selection: IntRange) {
        // The new composer value is computed from the current one, so the handler sees the text
        // before and after the change.
        _uiState.update { it.copy(composerValue = it.getNewComposerValue(text, selection)) }
    }

    private fun onSubmit() {
        // viewModelScope dispatches on the main thread immediately, so when called on the main
        // thread the flag below is set before this method returns, and a second tap sees it and
        // returns.
        if (_uiState.value.submitInProgress) {
            return
        }

        viewModelScope.launch {
            // The state as it was right before the submit flag was set.
            val state = _uiState.getAndUpdate { it.copy(submitInProgress = true) }

            // Create mode creates the conversation from the state; Edit mode sends a message into
            // the loaded one.
            when (state.mode) {
                Mode.Create -> createConversation(state)
                Mode.Edit -> sendMessage(state)
            }.let {
                // Used as an expression so the when stays exhaustive.
            }

            // Cleared after both paths, whether the result was success or error.
            _uiState.update { it.copy(submitInProgress = false) }
        }
    }

    /**
     * On error the cause is recorded and a failure effect emitted, while the state is left
     * untouched so the composer text is kept for a retry.
     */
    private suspend fun createConversation(state: SideConversationDetailsInternalState) {
        val createConversationResult = conversationCreator.createConversation(state)

        when (createConversationResult) {
            is Result.Error -> {
                crashlyticsLogger.recordException(createConversationResult.error.cause)
                _effects.emit(ViewEffect.NotifyAboutSubmitMessageFailure)
            }
            is Result.Success -> {
                val conversationId = createConversationResult.data
                // Switching to Edit and setting sideConversationId starts the conversation stream
                // for the new id. The conversation is cleared so loadedSideConversation waits for
                // that fetch instead of returning a stale value. The composer is emptied because
                // its text was sent.
                _uiState.update {
                    it.copy(
                        sideConversationId = conversationId,
                        mode = Mode.Edit,
                        sideConversation = getEmptyDataSourceState(),
                        composerValue = ComposerValue.EMPTY,
                    )
                }
            }
        }.let {
            // Used as an expression so the when stays exhaustive.
        }
    }

    /**
     * Waits for a loaded conversation, then sends using the pre-submit snapshot as the message
     * content. On success the composer is emptied and a refresh pulls the new message; on error
     * the composer text stays.
     */
    private suspend fun sendMessage(state: SideConversationDetailsInternalState) {
        val conversation = _uiState.loadedSideConversation()
        val sendMessageResult = messageSender.sendMessage(internalState = state, sideConversation = conversation)

        when (sendMessageResult) {
            is Result.Error -> {
                crashlyticsLogger.recordException(sendMessageResult.error.cause)
                _effects.emit(ViewEffect.NotifyAboutSubmitMessageFailure)
            }
            is Result.Success -> {
                analytics.trackSideConversationMessageSent()

                _uiState.update { it.copy(composerValue = ComposerValue.EMPTY) }
                onRefresh()
            }
        }.let {
            // Used as an expression so the when stays exhaustive.
        }
    }

    /**
     * Only the plain text of the AnnotatedString is passed on; its span styles are dropped before
     * the handler sees the change.
     */
    private fun SideConversationDetailsInternalState.getNewComposerValue(newText: AnnotatedString, range: IntRange): ComposerValue = composerValueModificationHandler.getNewComposerValue(
        currentComposerValue = composerValue,
        change = ComposerValueModificationHandler.Change.ComposerChange(
            newText = SpannedText(newText.text),
            newSelection = range,
        ),
    )

    /**
     * Returns null when the extractor finds no attachment with that id in this conversation.
     */
    private fun SideConversation.findAttachmentById(id: AttachmentId): MessageAttachment? = attachmentExtractor
        .extractById(
            conversation = this,
            attachmentId = id,
        )

    /**
     * Returns non-null preloaded [SideConversation] from internal state
     */
    private suspend fun StateFlow<SideConversationDetailsInternalState>.loadedSideConversation(): SideConversation = this.mapNotNull { it.sideConversation.lastSuccessfulLoadData }.first()

    /**
     * Opens the profile screen for the given user id through the router.
     */
    private fun openUserProfile(userId: Long) {
        navigate(Destination.UserProfile(userId))
    }

    /**
     * One-off events the view must handle outside the UI state, such as opening a URI or showing a
     * failure message.
     */
    sealed class ViewEffect {
        data class OpenUri(val uri: String, val uriScheme: UriScheme) : ViewEffect()
        data object NotifyAboutAttachmentDownloadFailure : ViewEffect()
        data object NotifyAboutSubmitMessageFailure : ViewEffect()
        data object NotifyAboutNoExternalBrowserFoundFailure : ViewEffect()
        data object NotifyAboutNoPhoneAppFoundFailure : ViewEffect()
    }

    /**
     * Every input the view can send; all of them enter through onViewAction.
     */
    sealed class ViewAction {
        data object BackButtonClicked : ViewAction()
        data object OnRefresh : ViewAction()
        data class OpenAttachment(val attachmentId: AttachmentId) : ViewAction()
        data object CancelAttachmentDownloading : ViewAction()
        data class OpenImagePreview(val resource: URI) : ViewAction()
        data class OpenMessageDetails(val eventId: EventId) : ViewAction()
        data object CloseMessageDetails : ViewAction()
        data class PhoneNumberClicked(val uri: String) : ViewAction()
        data class ResourceClicked(val resource: URI) : ViewAction()
        data class TicketLinkClicked(val ticketId: Long) : ViewAction()
        data class NoExternalAppFoundToHandleUri(
            val cause: Throwable,
            val uriScheme: UriScheme,
        ) : ViewAction()

        data class ProfileOpened(val userId: Long) : ViewAction()
        data class BottomBarAction(val action: BottomBarViewAction) : ViewAction()
    }

    /**
     * The expression body makes this when exhaustive over the sealed ViewAction, so adding an
     * action without a branch does not compile.
     */
    fun onViewAction(action: ViewAction) = when (action) {
        ViewAction.BackButtonClicked -> navigateUp()
        is ViewAction.OpenAttachment -> tryOpenAttachment(action.attachmentId)
        ViewAction.CancelAttachmentDownloading -> cancelCurrentAttachmentDownload()
        is ViewAction.OpenMessageDetails -> openMessageDetails(action.eventId)
        ViewAction.CloseMessageDetails -> closeMessageDetails()
        is ViewAction.OnRefresh -> onRefresh()
        is ViewAction.TicketLinkClicked -> onTicketLinkCLicked(action.ticketId)
        is ViewAction.PhoneNumberClicked -> onPhoneNumberClicked(action.uri)
        is ViewAction.ResourceClicked -> onUrlClicked(action.resource)
        is ViewAction.OpenImagePreview -> openImagePreview(resource = action.resource.toString())
        is ViewAction.NoExternalAppFoundToHandleUri -> onNoExternalAppFoundToHandleUri(action.cause, action.uriScheme)
        is ViewAction.ProfileOpened -> openUserProfile(action.userId)
        is ViewAction.BottomBarAction -> handleBottomBarAction(action.action)
    }

    /**
     * Launched in viewModelScope like the other router calls, so the view is not blocked while
     * navigating back.
     */
    private fun navigateUp() {
        viewModelScope.launch {
            router.navigateUp()
        }
    }
}
