package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.navigation.Router
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.notification.NotificationCleaner
import com.zendesk.conversationsfactory.OpenAttachmentActionResolver
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.isSocialMessagingChannel
import com.zendesk.ticketdetails.internal.TicketLoadManager
import com.zendesk.ticketdetails.internal.discardchanges.UnsavedChangesDialogAnalytics
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionCurrentUserStore
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionInstallationStore
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionScreenDimensionsStore
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionTicketStore
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager
import com.zendesk.ticketdetails.internal.model.edit.analytics.EditTicketAnalytics
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingAnalytics
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingPlayer
import com.zendesk.ticketdetails.internal.model.edit.macros.MacroStateUpdater
import com.zendesk.ticketdetails.internal.model.edit.mentions.MentionsFactory
import com.zendesk.ticketdetails.internal.model.edit.read.MarkAsRead
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker
import com.zendesk.ticketdetails.internal.model.edit.update.TicketSubmitHandler
import com.zendesk.ticketdetails.internal.navigation.TicketDetailsNavigator
import com.zendesk.ticketdetails.internal.notifications.ConversationNotificationFilter
import com.zendesk.ticketdetails.internal.webbrowser.BrowserTypeRecogniser
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    // Reset to null when sharing stops and replaced on each restart.
    internal var dataLoadingJob: Job? = null

    internal val internalState = MutableStateFlow(TicketInternalState.EMPTY)

    /**
     * Emits whenever data should be re-requested from the data providers.
     */
    val dataRefreshFlow = MutableSharedFlow<Unit>()

    // Emits only after ticketInfo is set, so subscribers see Loading until then.
    // WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last subscriber
    // leaves, so a brief gap such as a configuration change does not restart data loading.
    private val uiState: StateFlow<TicketUiState> = internalState
        .filter { it.ticketInfo != null }
        .distinctUntilChanged()
        .map { internalState ->
            internalState.toUiState()
                .also { uiState ->
                    if (internalState.closeAndCreateNewTicketData is CloseAndCreateNewTicketData.HasNoNewTicket &&
                        uiState is TicketUiState.Ticket
                    ) {
                        // The draft is saved on every distinct state only when no
                        // close-and-create-new ticket is pending and the state maps to a Ticket.
                        inputModificationHandler.updateDraft(internalState)
                    }
                }
        }
        .onStart {
            // Runs each time sharing starts, which is the first subscriber and again after any
            // stop timeout, so loading can be launched more than once per view model.
            dataLoadingJob = viewModelScope.launchDataLoading()
        }
        .onCompletion {
            // onCompletion runs while collection is being cancelled. Without NonCancellable, these
            // suspending calls would throw CancellationException and the draft would be lost.
            withContext(NonCancellable) {
                // Uses the current value rather than the last mapped state, so changes filtered
                // out above (ticketInfo still null) are saved as well.
                inputModificationHandler.updateDraft(internalState.value)
                composerAttachmentManager.stopWatchingChanges()
            }
            // Submitting stays disabled until sharing restarts, so nothing is submitted while no
            // UI is collecting.
            internalState.update { it.copy(submitState = TicketInternalState.SubmitState.Disabled) }
            dataLoadingJob = null
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TicketUiState.Loading)

    // There is no replay or buffer, so effects emitted while nothing collects are dropped.
    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects = _effects.asSharedFlow()

    internal val mentionsFlow: Flow<MentionsState> = mentionsFactory.getMentions(internalState)

    init {
        // Clear the composer attachments directory
        viewModelScope.launch {
            composerAttachmentManager.clearAttachmentsDirectory()
        }
        viewModelScope.launch {
            // Waits for the first non-null ticketInfo, so the ticket is tracked as viewed once per
            // view model.
            val initialTicket = internalState.mapNotNull { it.ticketInfo }.first()
            analytics.trackTicketViewed(initialTicket)
        }
        viewModelScope.launch {
            ticketSettingsRepository.markRedesignedTicketUiShown()
        }
        viewModelScope.launch {
            // After an error the playback flow ends and is not collected again; the state falls
            // back to Stopped.
            callRecordingPlayer.playback()
                .catch { _ ->
                    internalState.update {
                        it.copy(
                            callRecordingState = it.callRecordingState.copy(
                                playbackState = PlaybackState.Stopped
                            )
                        )
                    }
                }
                .collect { playback ->
                    internalState.update {
                        it.copy(
                            callRecordingState = it.callRecordingState.copy(
                                playbackState = when (playback) {
                                    is CallRecordingPlayback.Downloading -> PlaybackState.Downloading(playback.recording.recordingSid)
                                    is CallRecordingPlayback.Playing -> PlaybackState.Playing(playback.recording.recordingSid)
                                    is CallRecordingPlayback.Error -> PlaybackState.Error(playback.recording.recordingSid)
                                    is CallRecordingPlayback.Completed -> PlaybackState.Stopped
                                }
                            )
                        )
                    }
                }
        }

        viewModelScope.launch {
            internalState
                .map { it.ticketInfo }
                .distinctUntilChanged()
                .mapLatest { ticketInfo ->
                    ticketInfo?.let { markAsRead(it) }
                }
                .filterNotNull()
                .map { success ->
                    val message = if (success) {
                        StatusMessageState.ISSUE_RESOLVED_CONFIRMATION
                    } else {
                        StatusMessageState.ISSUE_RESOLVED_FAILED
                    }
                    internalState.update { it.copy(status = StatusState(message)) }
                }
                .collect()
        }
        viewModelScope.launch {
            internalState
                .filter { it.ticketInfo != null }
                .distinctUntilChanged()
                .mapLatest { state ->
                    state.ticketInfo?.let { conversationNotificationFilter.affectFilter(it.id) }
                }
                .collect()
        }
        viewModelScope.launch {
            internalState
                .map { it.appExtensionsData }
                .distinctUntilChanged()
                .mapLatest(appExtensionInstallationStore::setInstallation)
                .collect()
        }
    }

    companion object {
        private fun TicketInfo.isSocialMessagingTicket(): Boolean =
            (this as? TicketInfo.Edit)?.via?.channel?.isSocialMessagingChannel() == true
    }
}
