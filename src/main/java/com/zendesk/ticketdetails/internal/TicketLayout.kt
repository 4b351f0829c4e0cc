/*
 * Renders the ticket details screen from a TicketUiState and turns user input into
 * EditTicketViewModel view actions. TicketLayout wraps a Scaffold in a BottomSheet. The top bar,
 * content pager and bottom bar all share one PagerState, so tab selection, the visible page and
 * the bottom bar's visibility follow the same current page. Loading and connection-error states
 * show placeholder screens. A Loaded state drives the conversation, properties and optional apps
 * pages, with a banner, overlay and dialogs stacked over them. Sheet and bottom-bar actions are
 * mapped through toViewModelAction before reaching onViewAction, and effects report back to the
 * view model: tab navigation done, page changed and screen size.
 */
package com.zendesk.ticketdetails.internal

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.zendesk.appextension.AppExtensionLayout
import com.zendesk.appextension.model.AppExtensionState
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.overlay.Overlay
import com.zendesk.conversations.BottomSheet
import com.zendesk.conversations.internal.bottombar.TicketBottomBar
import com.zendesk.conversations.internal.screenstates.LoadingScreen
import com.zendesk.conversations.internal.screenstates.NetworkErrorScreen
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.BottomSheetViewAction
import com.zendesk.conversations.model.CcButtonState
import com.zendesk.conversations.model.CcType
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.MentionsUIState
import com.zendesk.conversations.model.MessageComposerState
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannelOption
import com.zendesk.conversations.model.TargetType
import com.zendesk.conversations.model.TextFormatterState
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketStatusState
import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.repository.model.user.Role
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.ticketdetails.internal.chatconnectionbanner.ChatConnectionBanner
import com.zendesk.ticketdetails.internal.conversation.TicketConversationLayout
import com.zendesk.ticketdetails.internal.dialog.AttachmentDownloaderDialog
import com.zendesk.ticketdetails.internal.dialog.EditPropertyDialog
import com.zendesk.ticketdetails.internal.dialog.EditPropertyEffect
import com.zendesk.ticketdetails.internal.dialog.MalwareWarningDialog
import com.zendesk.ticketdetails.internal.model.edit.AttachmentDownloadingState
import com.zendesk.ticketdetails.internal.model.edit.ContentOverlayState
import com.zendesk.ticketdetails.internal.model.edit.ConversationState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.OptionsMenuState
import com.zendesk.ticketdetails.internal.model.edit.PropertiesContentState
import com.zendesk.ticketdetails.internal.model.edit.TicketHeaderState
import com.zendesk.ticketdetails.internal.model.edit.TicketTabBadgeState
import com.zendesk.ticketdetails.internal.model.edit.TicketTabState
import com.zendesk.ticketdetails.internal.model.edit.TicketUiState
import com.zendesk.ticketdetails.internal.model.edit.TopBarState
import com.zendesk.ticketdetails.internal.properties.TicketPropertiesLayout
import com.zendesk.ticketdetails.internal.topbar.TabSelection
import com.zendesk.ticketdetails.internal.topbar.TicketTopBar

/**
 * Pager positions for each page. TicketTabsContent lays pages out in this order, and getIndex, the
 * top bar's tab selection and the bottom bar all rely on the same numbers, so they must change
 * together.
 */
private const val CONVERSATION_PAGE_INDEX = 0
private const val PROPERTIES_PAGE_INDEX = 1
private const val APPS_PAGE_INDEX = 2

/**
 * Entry point for the screen. The snackbar host state defaults to a remembered instance, but a
 * caller can pass its own to show snackbars through this Scaffold. The effects below are only
 * composed while the state is Loaded.
 */
@Composable
internal fun TicketLayout(
    state: TicketUiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {}
) {
    val configuration = LocalConfiguration.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Created once here and handed to the top bar, content and bottom bar, so all three read and
    // move the same current page.
    val pagerState = rememberPagerState()
    val bottomSheetState = getBottomSheetState(state)
    (state as? TicketUiState.Loaded)?.let {
        // Restarts whenever navigateToTab changes, including to null. For example, navigateToTab =
        // DETAILS while the pager is on page 0 animates to page 1 and then reports
        // TabNavigationPerformed. With null, or with the tab already showing, no scroll happens
        // but the report is still sent.
        LaunchedEffect(it.navigateToTab) {
            val pageIndex = it.navigateToTab?.let { getIndex(it) }
            if (pageIndex != null && pagerState.currentPage != pageIndex) {
                pagerState.animateScrollToPage(pageIndex)
            }
            onViewAction(EditTicketViewModel.ViewAction.TabNavigationPerformed)
        }
        // Hides the soft keyboard each time a new non-null sheet state arrives; a null state does
        // nothing.
        LaunchedEffect(bottomSheetState) {
            bottomSheetState?.let {
                softwareKeyboardController?.hide()
            }
        }
        // Called only inside the Loaded branch, so screen size is first reported once a ticket has
        // loaded, and again on each configuration change after that.
        UpdateScreenConfiguration(configuration, onViewAction)
    }
    // Inset padding keeps the sheet clear of the status bar, navigation bar and keyboard. Its own
    // action type is translated into view-model actions before being forwarded.
    BottomSheet(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        state = bottomSheetState,
        onViewAction = { onViewAction(it.toViewModelAction()) }) {
        // The top bar, bottom bar and content each switch on the UI state themselves, so the
        // Scaffold is built the same way for every state.
        Scaffold(
            scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
            topBar = { TicketTopBar(state, pagerState, onViewAction) },
            bottomBar = { TicketBottomBar(state, pagerState, onViewAction) },
            snackbarHost = { SnackbarHost(it) },
            content = { TicketContent(state, pagerState, onViewAction) },
        )
    }
}

@Composable
private fun UpdateScreenConfiguration(
    configuration: Configuration,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // Keyed on the Configuration object, so rotation or resizing sends a fresh
    // SetScreenConfiguration. Height in dp goes first, then width.
    LaunchedEffect(configuration) {
        onViewAction(
            EditTicketViewModel.ViewAction.SetScreenConfiguration(
                configuration.screenHeightDp,
                configuration.screenWidthDp
            )
        )
    }
}

/**
 * Mostly one-to-one: each sheet action becomes the view-model action of the same name, carrying
 * over its id, uri, user id or ticket id.
 */
private fun BottomSheetViewAction.toViewModelAction() = when (this) {
    is BottomSheetViewAction.AttachmentClicked -> EditTicketViewModel.ViewAction.OpenAttachment(id)
    is BottomSheetViewAction.DownloadMalware -> EditTicketViewModel.ViewAction.DownloadMalware(id)
    is BottomSheetViewAction.MentionedUserClicked -> EditTicketViewModel.ViewAction.MentionedUserClicked(userId)
    is BottomSheetViewAction.PhoneNumberClicked -> EditTicketViewModel.ViewAction.PhoneNumberClicked(uri)
    is BottomSheetViewAction.ResourceClicked -> EditTicketViewModel.ViewAction.ResourceClicked(uri)
    is BottomSheetViewAction.TicketLinkClicked -> EditTicketViewModel.ViewAction.TicketLinkClicked(ticketId)
    is BottomSheetViewAction.UpdateMalwareAccess -> EditTicketViewModel.ViewAction.UpdateMalwareAccess(attachmentId, accessOverride)
    // Parameterless cases are matched by equality rather than with is, since each is a single
    // object.
    BottomSheetViewAction.AddAttachment -> EditTicketViewModel.ViewAction.AddAttachment
    BottomSheetViewAction.AddImageFromGallery -> EditTicketViewModel.ViewAction.AddImageFromGallery
    BottomSheetViewAction.CloseAttachmentPickerModal -> EditTicketViewModel.ViewAction.CloseAttachmentPickerModal
    BottomSheetViewAction.CloseMalwareWarning -> EditTicketViewModel.ViewAction.CloseMalwareWarning
    BottomSheetViewAction.CloseMessageDetails -> EditTicketViewModel.ViewAction.CloseMessageDetails
}

/**
 * Maps bottom bar actions to view-model actions, mostly by matching name and copying any payload
 * such as text and selection.
 */
private fun BottomBarViewAction.toViewModelAction() = when (this) {
    BottomBarViewAction.AddPhotoFromCamera -> EditTicketViewModel.ViewAction.AddPhotoFromCamera
    BottomBarViewAction.BackToGeneralBottomBarActions -> EditTicketViewModel.ViewAction.BackToGeneralBottomBarActions
    BottomBarViewAction.CollapsedComposerClicked -> EditTicketViewModel.ViewAction.CollapsedComposerClicked
    BottomBarViewAction.HandleBoldStyle -> EditTicketViewModel.ViewAction.HandleBoldStyle
    BottomBarViewAction.HandleItalicStyle -> EditTicketViewModel.ViewAction.HandleItalicStyle
    BottomBarViewAction.HandleUnderlineStyle -> EditTicketViewModel.ViewAction.HandleUnderlineStyle
    BottomBarViewAction.OpenAttachmentPickerModal -> EditTicketViewModel.ViewAction.OpenAttachmentPickerModal
    BottomBarViewAction.OpenFormattingOptions -> EditTicketViewModel.ViewAction.OpenFormattingOptions
    BottomBarViewAction.OpenMacro -> EditTicketViewModel.ViewAction.OpenMacro
    BottomBarViewAction.ShowMentionsPopup -> EditTicketViewModel.ViewAction.ShowMentionsPopup
    BottomBarViewAction.Submit -> EditTicketViewModel.ViewAction.Submit
    is BottomBarViewAction.DeleteAttachment -> EditTicketViewModel.ViewAction.DeleteAttachment(id)
    is BottomBarViewAction.MentionUser -> EditTicketViewModel.ViewAction.MentionUser(userMention)
    is BottomBarViewAction.OpenImagePreview -> EditTicketViewModel.ViewAction.OpenImagePreview(uri)
    is BottomBarViewAction.PropertyClick -> EditTicketViewModel.ViewAction.PropertyClick(identifier)
    is BottomBarViewAction.ResponseTextChanged -> EditTicketViewModel.ViewAction.ResponseTextChanged(text, selection)
    is BottomBarViewAction.ResponseTypeChanged -> EditTicketViewModel.ViewAction.ResponseTypeChanged(responseChannel)
    is BottomBarViewAction.RetryAttachmentUpload -> EditTicketViewModel.ViewAction.RetryAttachmentUpload(id)
    // The recipients dialog has no dedicated view-model action; the original bar action is wrapped
    // in UnsupportedBottomBarAction for the view model to handle.
    BottomBarViewAction.OpenRecipientsDialog -> EditTicketViewModel.ViewAction.UnsupportedBottomBarAction(this)
    // The CC button has no action of its own. It goes through the general property-click flow with
    // the static CreateCopy field identifier.
    BottomBarViewAction.OpenCcsDialog -> EditTicketViewModel.ViewAction.PropertyClick(FieldIdentifier.Static.CreateCopy)
}

/**
 * Translates a tab requested by the view model into the pager position that shows it.
 */
private fun getIndex(it: TicketTab) = when (it) {
    TicketTab.CONVERSATION -> CONVERSATION_PAGE_INDEX
    TicketTab.DETAILS -> PROPERTIES_PAGE_INDEX
    TicketTab.APPS -> APPS_PAGE_INDEX
}

/**
 * Null for Loading and ConnectionError, and for a Loaded state with no sheet. BottomSheet receives
 * that null as its state.
 */
private fun getBottomSheetState(state: TicketUiState) = (state as? TicketUiState.Loaded)?.bottomSheetState

@Composable
private fun TicketTopBar(
    ticketState: TicketUiState,
    pagerState: PagerState,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {}
) {
    // No top bar while loading or after a connection error. The loaded bar receives a TabSelection
    // built from the tab states and the shared pager state.
    when (ticketState) {
        TicketUiState.Loading -> Unit
        is TicketUiState.Loaded -> {
            TicketTopBar(ticketState.topBarState, onViewAction) {
                TabSelection(tabStates = ticketState.topBarState.tabs, pagerState = pagerState)
            }
        }
        TicketUiState.ConnectionError -> Unit
    }
}

@Composable
private fun TicketContent(
    state: TicketUiState,
    pagerState: PagerState,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {}
) {
    // Loading and error states fill the whole content slot. The error screen's retry sends
    // ReloadTicket.
    when (state) {
        TicketUiState.Loading -> LoadingScreen()
        TicketUiState.ConnectionError -> NetworkErrorScreen { onViewAction(EditTicketViewModel.ViewAction.ReloadTicket) }
        is TicketUiState.Loaded -> Box(contentAlignment = Alignment.TopStart) {
            TicketTabsContent(state, pagerState, onViewAction)
            ChatConnectionBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                state = state.chatDisconnectionState
            )
            ContentOverlay(state.contentOverlayState)
            AttachmentDialogContent(state.attachmentDownloadingState, onViewAction)
            MalwareWarningDialog(state.malwareState, onViewAction)
        }
    }
}

@Composable
private fun AttachmentDialogContent(
    state: AttachmentDownloadingState?,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // The downloader dialog is composed only while a downloading state exists.
    if (state != null) {
        AttachmentDownloaderDialog(state, onViewAction)
    }
}

@Composable
private fun ContentOverlay(state: ContentOverlayState) {
    when (state) {
        // Dims the content with a 0.2 alpha overlay while the state is ChatInProgress.
        ContentOverlayState.ChatInProgress -> Overlay(alpha = 0.2f)
        ContentOverlayState.NoOverlay -> Unit
    }
}

@Composable
private fun TicketTabsContent(
    loaded: TicketUiState.Loaded,
    pagerState: PagerState,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    val propertiesContentState = loaded.propertiesContentState
    // The apps page is only shown when app extensions are loaded
    val pagesCount = if (loaded.appExtensionState is AppExtensionState.Loaded) {
        // With a count of 2, index 2 is never requested, so the apps branch below only runs when
        // the extension state is Loaded.
        3
    } else {
        2
    }
    HorizontalPager(
        count = pagesCount,
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { currentPage ->
        when (currentPage) {
            // The second argument is true only when the conversation page is the pager's current
            // page, because pages can also be composed while partly visible during a swipe.
            CONVERSATION_PAGE_INDEX -> TicketConversationLayout(
                loaded.conversationState,
                pagerState.currentPage == CONVERSATION_PAGE_INDEX,
                onViewAction = onViewAction
            )
            PROPERTIES_PAGE_INDEX -> TicketPropertiesLayout(
                propertiesContentState = propertiesContentState,
                modifier = Modifier.fillMaxWidth(),
                onViewAction = onViewAction
            )
            APPS_PAGE_INDEX -> {
                // Checked again here to smart-cast the extension state for AppExtensionLayout. If
                // the branch is reached without a Loaded state, error throws.
                if (loaded.appExtensionState is AppExtensionState.Loaded) {
                    AppExtensionLayout(
                        appExtensionState = loaded.appExtensionState,
                        modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    error("Cannot get page with index: $currentPage")
                }
            }
            else -> error("Cannot get page with index: $currentPage")
        }
    }

    // Composed beside the pager rather than inside a page, so the edit dialog appears on any tab
    // whenever editDialogState is non-null. A dismiss sends DialogDismissed.
    propertiesContentState.editDialogState?.let { editDialogState ->
        EditPropertyDialog(
            state = editDialogState,
            onDismissDialog = { onViewAction(EditTicketViewModel.ViewAction.DialogDismissed) },
            onEditPropertyEffect = { handleEditPropertyEffect(it, onViewAction) }
        )
    }
}

/**
 * Forwards the results of the edit dialog to the view model.
 */
private fun handleEditPropertyEffect(
    effect: EditPropertyEffect,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    when (effect) {
        is EditPropertyEffect.SetValue -> {
            // The new value is sent before DialogDismissed, so the change reaches the view model
            // before the dialog state is cleared.
            onViewAction(EditTicketViewModel.ViewAction.ChangeValue(effect.fieldIdentifier, effect.valueSet))
            onViewAction(EditTicketViewModel.ViewAction.DialogDismissed)
        }
    }
}

@Composable
private fun TicketBottomBar(
    state: TicketUiState,
    pagerState: PagerState,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // The bottom bar is hidden on the apps page
    if (state is TicketUiState.Loaded && pagerState.currentPage != APPS_PAGE_INDEX) {
        // Read only when the state is Loaded and the apps page is not showing, so neither the bar
        // nor its focus effect exists on the apps page.
        val bottomBarState = state.bottomBarState

        // True only when the bar shows actions and its composer asks for focus; any other bar
        // state counts as false.
        val requestFocus = (bottomBarState as? BottomBarState.Actions)?.messageComposerState?.requestFocus == true
        // Keyed on the boolean, so it runs when the request turns true rather than on every
        // recomposition. It scrolls to the conversation page, where the composer is expanded, then
        // sends PageChanged.
        LaunchedEffect(requestFocus) {
            if (requestFocus) {
                pagerState.animateScrollToPage(CONVERSATION_PAGE_INDEX)
                onViewAction(EditTicketViewModel.ViewAction.PageChanged)
            }
        }

        // On the properties page the bar is still shown, but composerExpanded is false.
        val isOnConversationPage = pagerState.currentPage == CONVERSATION_PAGE_INDEX
        TicketBottomBar(
            state = bottomBarState,
            composerExpanded = isOnConversationPage,
            modifier = Modifier.fillMaxWidth(),
            onViewAction = { onViewAction(it.toViewModelAction()) }
        )
    }
}

@Preview
@Composable
private fun TicketLayoutPreviewLoading() {
    // The loading preview has no top or bottom bar and shows only the loading screen.
    SupportTheme {
        TicketLayout(state = TicketUiState.Loading)
    }
}

@Preview
@Composable
private fun TicketLayoutPreviewLoaded() {
    val ticketHeaderState = TicketHeaderState(
        ticketName = "Ticket name",
        reporter = "Reporter",
        avatarData = null
    )
    // Three tabs are listed, but because appExtensionState below is NotAvailable, the pager builds
    // only two pages.
    val tabState = listOf(
        TicketTabState(
            tab = TicketTab.CONVERSATION,
            badgeState = null
        ),
        TicketTabState(
            tab = TicketTab.DETAILS,
            badgeState = TicketTabBadgeState.UnsavedChanges
        ),
        TicketTabState(
            tab = TicketTab.APPS,
            badgeState = null
        )
    )
    val menuState = OptionsMenuState(
        followState = OptionsMenuState.FollowState.SHOW_FOLLOW,
        deleteVisible = true,
        markAsSpamVisible = true,
        shareVisible = true
    )
    val topBarState = TopBarState(
        headerState = ticketHeaderState,
        tabs = tabState,
        optionsMenu = menuState,
        sideConversationsEnabled = true
    )

    val propertiesContentState = PropertiesContentState(
        properties = emptyList(),
        editDialogState = null
    )

    val conversationState = ConversationState(
        items = emptyList(),
        conversationWarning = null
    )

    val statusState = TicketStatusState(
        fieldIdentifier = FieldIdentifier.Dynamic.Status(1),
        value = FieldValue.StatusValue.Category(TicketStatusCategory.NEW)
    )

    // Public is enabled and InternalNote disabled, with CC and BCC counts of 3 and 4. requestFocus
    // is false, so the bottom bar's focus effect does not scroll.
    val messageComposerState = MessageComposerState(
        availableChannels = listOf(
            ResponseChannelOption(ResponseChannel.Public, true),
            ResponseChannelOption(ResponseChannel.InternalNote, false)
        ),
        channel = ResponseChannel.Public,
        composerValue = ComposerValue.EMPTY,
        attachments = emptyList(),
        mentionsUIState = MentionsUIState.Loaded(emptyList()),
        inputEnabled = true,
        requestFocus = false,
        ccButton = CcButtonState(3, CcType.Cc),
        bccButton = CcButtonState(4, CcType.Bcc),
        targetType = TargetType.Channel,
        recipients = null
    )

    val bottomBarState = BottomBarState.Actions(
        submitButtonState = null,
        ticketStatusState = statusState,
        messageComposerState = messageComposerState,
        textFormatterState = TextFormatterState(
            formattingEnabled = false,
            selectedStyles = emptyList()
        ),
        composerActions = emptySet(),
        formattingActions = emptySet(),
        propertiesActions = emptySet()
    )
    val malwareState = MalwareState(
        userRole = Role.ADMIN,
        malwareAttachmentId = null,
        malwareMetadata = MalwareMetadata(MalwareScanResult.Unknown, accessOverride = false)
    )
    // The bottom sheet, download state and banner state are null, so the preview shows only the
    // pager and bars.
    val loadedState = TicketUiState.Loaded(
        propertiesContentState = propertiesContentState,
        topBarState = topBarState,
        conversationState = conversationState,
        bottomBarState = bottomBarState,
        contentOverlayState = ContentOverlayState.NoOverlay,
        attachmentDownloadingState = null,
        bottomSheetState = null,
        chatDisconnectionState = null,
        navigateToTab = null,
        malwareState = malwareState,
        appExtensionState = AppExtensionState.NotAvailable
    )
    SupportTheme {
        // Uses the default no-op onViewAction, so preview interactions and effect reports go
        // nowhere.
        TicketLayout(state = loadedState)
    }
}
