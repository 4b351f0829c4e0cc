package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.ViewModel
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
import com.zendesk.ticketdetails.internal.model.edit.read.MarkAsRead
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker
import com.zendesk.ticketdetails.internal.model.edit.update.TicketSubmitHandler
import com.zendesk.ticketdetails.internal.navigation.TicketDetailsNavigator
import com.zendesk.ticketdetails.internal.notifications.ConversationNotificationFilter
import com.zendesk.ticketdetails.internal.webbrowser.BrowserTypeRecogniser
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf

internal class EditTicketViewModel(
    val dataProvider: DataProvider,
    private val inputModificationHandler: InputModificationHandler,
    private val fieldEditor: FieldEditor,
    private val submitHandler: TicketSubmitHandler,
    private val followTicketHandler: FollowTicketHandler,
    private val removeTicketHandler: RemoveTicketHandler,
    private val attachmentsExtractor: AttachmentsExtractor,
    private val macroUpdater: MacroStateUpdater,
    private val navigator: TicketDetailsNavigator,
    private val markAsRead: MarkAsRead,
    private val unsavedChangesChecker: UnsavedChangesChecker,
    private val ticketSettingsRepository: TicketSettingsRepository,
    private val notificationCleaner: NotificationCleaner,
    private val conversationNotificationFilter: ConversationNotificationFilter,
    private val analytics: EditTicketAnalytics,
    private val callRecordingAnalytics: CallRecordingAnalytics,
    private val browserTypeRecogniser: BrowserTypeRecogniser,
    private val callRecordingPlayer: CallRecordingPlayer,
    private val unsavedChangesDialogAnalytics: UnsavedChangesDialogAnalytics,
    private val attachmentsStore: AttachmentsStore,
    private val openAttachmentActionResolver: OpenAttachmentActionResolver,
    private val repositoryProvider: SupportRepositoryProvider,
    val ticketLoadManager: TicketLoadManager,
    val crashlyticsLogger: CrashlyticsLogger,
    val dataUpdateHandler: DataUpdateHandler,
    val viewModelInput: ViewModelInput,
    val ticketUiStateFactory: TicketUiStateFactory,
    val composerAttachmentManager: ComposerAttachmentManager,
    private val appExtensionInstallationStore: AppExtensionInstallationStore,
    val appExtensionTicketStore: AppExtensionTicketStore,
    val appExtensionCurrentUserStore: AppExtensionCurrentUserStore,
    private val appExtensionScreenDimensionsStore: AppExtensionScreenDimensionsStore,
    val router: Router,
) : ViewModel() {
    // Starting state before any data arrives: no pending requests, dialog or network state, zero
    // comments seen, no submission in progress, and an All filter over an empty field list.
    val internalState = MutableStateFlow(
        TicketInternalState(
            pendingMarkAsReadRequest = null,
            networkState = null,
            pendingInAppNavigation = null,
            dialog = null,
            unsavedChanges = null,
            composerSource = null,
            latestPendingMacroApplyData = null,
            commentsSeen = 0,
            pendingOpenAfterSubmit = false,
            isTicketSubmissionLoading = false,
            userActionState = null,
            fieldState = TicketFieldsState(
                fieldFilter = TicketFieldFilter.All,
                fields = emptyList(),
                settings = null,
                mentionUser = null
            ),
            isLoadingMore = false,
            recoverableScreenState = null
        )
    )

    // replay = 1 lets a collector that subscribes late still get the last refresh request. With
    // one extra slot and DROP_OLDEST, emit never suspends and tryEmit always succeeds. A burst of
    // requests collapses to the newest ones instead of queueing.
    val dataRefreshFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    private lateinit var uiState: StateFlow<TicketUiState>

    // There is no replay, so an effect emitted while nothing collects is lost. With a collector,
    // one slot is buffered; the default SUSPEND overflow makes a second emit wait and tryEmit
    // return false until the collector catches up.
    val _effects: MutableSharedFlow<ViewEffect> =
        MutableSharedFlow(extraBufferCapacity = 1)

    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    // Stays null until a load job is stored here.
    var dataLoadingJob: Job? = null

    // flowOf takes its argument at construction, so this emits one MentionsState with the values
    // read then. Later changes on dataProvider are not reflected.
    val mentionsFlow: Flow<MentionsState> = flowOf(
        MentionsState(dataProvider.mentionsDisabled, dataProvider.loggedInUser)
    )

    companion object {
        // True only for tickets being edited whose via channel is a social messaging one.
        private fun TicketInfo.isSocialMessagingTicket(): Boolean = (this as? TicketInfo.Edit)?.via?.channel?.let {
            it.isSocialMessagingChannel()
        } ?: false
    }
}
