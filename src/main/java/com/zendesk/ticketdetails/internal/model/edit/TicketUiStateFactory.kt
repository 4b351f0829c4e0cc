/*
 * Turns a TicketInternalState into the TicketUiState the screen renders. create checks the loading
 * flag first, then the error state. Only when neither applies does buildUiState ask each injected
 * factory for its part of the Loaded state. The app extension state is built before the others
 * because the top bar factory takes it as input. An exception thrown while building is logged to
 * Crashlytics and returned as ConnectionError instead of propagating.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.conversationsfactory.TicketConversationBottomSheetStateFactory
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationStateFactory

import javax.inject.Inject

internal class TicketUiStateFactory @Inject constructor(
    private val crashlyticsLogger: CrashlyticsLogger,
    private val propertiesContentStateFactory: PropertiesContentStateFactory,
    private val ticketTopBarStateFactory: TicketTopBarStateFactory,
    private val conversationStateFactory: ConversationStateFactory,
    private val bottomBarStateFactory: BottomBarStateFactory,
    private val contentOverlayStateFactory: ContentOverlayStateFactory,
    private val attachmentDownloaderStateFactory: AttachmentDownloaderStateFactory,
    private val bottomSheetStateFactory: TicketConversationBottomSheetStateFactory,
    private val chatDisconnectionStateFactory: ChatDisconnectionStateFactory,
    private val malwareStateFactory: MalwareStateFactory,
    private val appExtensionStateFactory: AppExtensionStateFactory,
    private val remoteConfig: RemoteConfig
) {
    /**
     * Loading takes priority over errors: if loading is true, the result is Loading even when an
     * error state is also set.
     */
    suspend fun create(ticketInternalState: TicketInternalState): TicketUiState {
        if (ticketInternalState.loading) {
            return TicketUiState.Loading
        }

        // This when is used as an expression, so it must cover every error value and null; a new
        // kind of error needs its own branch here.
        return when (ticketInternalState.errorState) {
            TicketInternalState.ErrorState.TicketLoadingError -> TicketUiState.ConnectionError
            null -> buildUiState(ticketInternalState)
        }
    }

    private suspend fun buildUiState(ticketInternalState: TicketInternalState): TicketUiState {
        try {
            // Built first because createTopBarState below takes it as an argument. Remote config
            // supplies whether app extensibility is enabled.
            val appExtensionState = appExtensionStateFactory.create(
                ticketInternalState,
                remoteConfig.isAppExtensibilityEnabled
            )

            val propertiesContentState = propertiesContentStateFactory.createPropertiesState(ticketInternalState)
            val topBarState = ticketTopBarStateFactory.createTopBarState(ticketInternalState, appExtensionState)
            val conversationState = conversationStateFactory.toConversationState(ticketInternalState)
            val bottomBarState = bottomBarStateFactory.createBottomBarState(ticketInternalState)
            val contentOverlayState = contentOverlayStateFactory.createContentOverlay(ticketInternalState)
            val attachmentDownloaderState = attachmentDownloaderStateFactory.create(ticketInternalState)
            // Takes the first event whose id equals previewedMessageId. If nothing matches, null
            // is passed to the bottom sheet factory.
            val previewedConversation =
                ticketInternalState.conversationEvents.events.firstOrNull { it.id == ticketInternalState.previewedMessageId }

            // Unlike the other factories, this one gets only selected fields of the internal
            // state, not the whole object.
            val bottomSheetState = bottomSheetStateFactory.create(
                previewedConversation,
                ticketInternalState.currentUserRole,
                ticketInternalState.malwareState,
                ticketInternalState.isAttachmentPickerModalOpened,
                ticketInternalState.accountConfig.users
            )
            // Like the bottom sheet state, this may be null, and Loaded accepts null for it.
            val chatDisconnectionState = chatDisconnectionStateFactory.create(ticketInternalState)
            val navigateToTab = ticketInternalState.navigateToTab
            val malwareState = malwareStateFactory.create(ticketInternalState)
            // Every field takes a value computed above, so the order of the calls above only
            // matters for appExtensionState.
            return TicketUiState.Loaded(
                propertiesContentState = propertiesContentState,
                topBarState = topBarState,
                conversationState = conversationState,
                bottomBarState = bottomBarState,
                contentOverlayState = contentOverlayState,
                attachmentDownloadingState = attachmentDownloaderState,
                bottomSheetState = bottomSheetState,
                chatDisconnectionState = chatDisconnectionState,
                navigateToTab = navigateToTab,
                malwareState = malwareState,
                appExtensionState = appExtensionState
            )
        } catch (toGuard: java.lang.Exception) {
            // Catching java.lang.Exception covers both checked and unchecked exceptions, but not
            // Errors. The failure is recorded before the fallback state is returned.
            crashlyticsLogger.recordException(toGuard)
            // A failure in any one factory shows the same state as a failed ticket load and drops
            // every part already built.
            return TicketUiState.ConnectionError
        }
    }
}
