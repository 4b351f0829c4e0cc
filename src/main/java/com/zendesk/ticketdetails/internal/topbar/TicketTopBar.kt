/*
 * Draws the ticket screen's top bar: a raised surface that holds an app bar and, below it, a slot
 * for the tab row. The app bar has a back button, the ticket header as its title, an optional
 * side-conversations button and the options menu. Every tap is sent as a ViewAction through one
 * onViewAction callback, so the caller decides what each tap does. Sample state and a preview are
 * also provided for design-time rendering.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.AvatarSamples
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.TicketTab
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel.ViewAction
import com.zendesk.ticketdetails.internal.model.edit.OptionsMenuState
import com.zendesk.ticketdetails.internal.model.edit.TicketHeaderState
import com.zendesk.ticketdetails.internal.model.edit.TicketTabBadgeState
import com.zendesk.ticketdetails.internal.model.edit.TicketTabState
import com.zendesk.ticketdetails.internal.model.edit.TopBarState

/**
 * If no tabs slot is given, the default draws TicketTabs with CONVERSATION selected, so callers
 * that show other selections must pass their own tabs.
 */
@Composable
internal fun TicketTopBar(
    state: TopBarState,
    onViewAction: (ViewAction) -> Unit = {},
    tabs: @Composable () -> Unit = { TicketTabs(selectedTab = TicketTab.CONVERSATION) },
) {
    // The shadow sits on this outer surface and the app bar's own elevation is 0dp, so one shadow
    // falls under the tabs rather than between the bar and the tabs.
    Surface(elevation = 4.dp) {
        // The minimum height of 56dp keeps the bar at app-bar height even if the content is
        // shorter, and centring places the content vertically within that height.
        Column(
            modifier = Modifier.heightIn(min = 56.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            TopAppBar(
                title = {
                    TicketHeader(
                        state = state.headerState,
                        modifier = Modifier.weight(1f, fill = false),
                        onViewAction = onViewAction,
                    )
                },
                navigationIcon = { BackIcon(onViewAction) },
                actions = {
                    if (state.sideConversationsEnabled) {
                        // This button appears only when sideConversationsEnabled is true, while
                        // the options menu after it is always drawn.
                        SideConversations(onViewAction = onViewAction)
                    }
                    OptionsMenu(
                        state = state.optionsMenu,
                        onViewAction = onViewAction,
                    )
                },
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp,
            )
            // The tabs go inside the same Column, directly under the app bar, so they share its
            // surface and shadow.
            tabs()
        }
    }
}

/**
 * Turns on each optional element: a tab badge for unsaved changes, every options menu entry, and
 * the side-conversations button, so a preview shows the fullest layout.
 */
internal val topBarStateSample = AvatarSamples.avatarData.let { avatarData ->
    TopBarState(
        headerState = TicketHeaderState(
            ticketName = "Faulty Whiteboard",
            reporter = "Mia Smith",
            avatarData = avatarData,
        ),
        tabs = listOf(
            TicketTabState(tab = TicketTab.CONVERSATION, badgeState = TicketTabBadgeState.UnsavedChanges),
            TicketTabState(tab = TicketTab.DETAILS, badgeState = null),
            TicketTabState(tab = TicketTab.APPS, badgeState = null),
        ),
        optionsMenu = OptionsMenuState(
            followState = OptionsMenuState.FollowState.SHOW_FOLLOW,
            deleteVisible = true,
            markAsSpamVisible = true,
            shareVisible = true,
        ),
        sideConversationsEnabled = true,
    )
}

/**
 * A tap emits OpenSideConversations, and the test tag lets UI tests find this button.
 */
@Composable
private fun SideConversations(modifier: Modifier = Modifier, onViewAction: (ViewAction) -> Unit = {}) {
    IconButton(
        onClick = { onViewAction(ViewAction.OpenSideConversations) },
        modifier = modifier.testTag("sideConversationsButton"),
    ) {
        // The extra padding is applied inside the icon button, around the icon itself.
        Icon(
            imageVector = Icons.Outlined.Forum,
            contentDescription = stringResource(id = R.string.zd_side_conversations_button),
            modifier = Modifier.padding(vertical = 4.dp, horizontal = 2.dp),
        )
    }
}

/**
 * A tap emits BackButtonClicked, and the auto-mirrored arrow flips direction in right-to-left
 * layouts.
 */
@Composable
private fun BackIcon(onViewAction: (ViewAction) -> Unit) {
    IconButton(onClick = { onViewAction(ViewAction.BackButtonClicked) }) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.zd_tooltip_back_button),
        )
    }
}

/**
 * One preview is rendered for each state from TopBarStateParameterProvider, wrapped in
 * SupportTheme so the surface colours match the app theme.
 */
@Composable
@Preview(showBackground = true)
private fun TicketTopBarPreview(
    @PreviewParameter(TopBarStateParameterProvider::class) state: TopBarState,
) {
    SupportTheme {
        Surface {
            TicketTopBar(state)
        }
    }
}
