/*
 * Renders the side conversations list screen for a loading, error or loaded state. The public
 * composable picks a loading screen, an error screen whose retry sends OnRefresh, or the loaded
 * content. An empty loaded list shows a centered placeholder. A non-empty list goes into one
 * LazyColumn as an open section and then a closed section. Each section is filtered by status,
 * gets an uppercase header only when it has rows, and lists active-channel items first, with a
 * thin theme-tinted separator after every row.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.android.sideconversations.R
import com.zendesk.apptheme.theme.DevicesModePreviews
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.internal.screenstates.GenericErrorScreen
import com.zendesk.conversations.internal.screenstates.LoadingScreen
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationListItemState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListItemsState
import com.zendesk.sideconversations.isActive
import com.zendesk.sideconversations.model.StatusState

@Composable
internal fun SideConversationsListContent(
    state: SideConversationsListItemsState,
    modifier: Modifier = Modifier,
    onViewAction: (SideConversationsListViewModel.ViewAction) -> Unit = {},
) {
    // Only the Loaded branch receives the caller's modifier plus fillMaxSize, so the loading and
    // error screens ignore any modifier passed in.
    when (state) {
        is SideConversationsListItemsState.Loaded -> SideConversationsListContent(
            list = state.listItems,
            modifier = modifier
                .fillMaxSize(),
            onViewAction = onViewAction,
        )

        SideConversationsListItemsState.Loading ->
            LoadingScreen()

        SideConversationsListItemsState.Error -> {
            // A retry from the error screen goes back through the same callback the list rows
            // receive, as an OnRefresh action.
            GenericErrorScreen { onViewAction.invoke(SideConversationsListViewModel.ViewAction.OnRefresh) }
        }
    }
}

@Composable
private fun SideConversationsListContent(
    list: List<SideConversationListItemState>,
    modifier: Modifier = Modifier,
    onViewAction: (SideConversationsListViewModel.ViewAction) -> Unit = {},
) {
    // An empty loaded list shows the placeholder instead of a LazyColumn that would have no
    // headers and no rows.
    if (list.isEmpty()) {
        EmptySideConversationsListScreen(modifier)
    } else {
        SideConversationsList(
            modifier = modifier,
            list = list,
            onViewAction = onViewAction,
        )
    }
}

@Composable
private fun SideConversationsList(
    list: List<SideConversationListItemState>,
    modifier: Modifier = Modifier,
    onViewAction: (SideConversationsListViewModel.ViewAction) -> Unit = {},
) {
    LazyColumn(modifier = modifier) {
        // The order of this list fixes the section order on screen, with OPEN above CLOSED, and
        // each item lands in the section matching its status.
        listOf(
            StatusState.OPEN,
            StatusState.CLOSED,
        )
            .forEach { status ->
                sideConversationsListSection(
                    sectionPredicate = { it.status == status },
                    sideConversationListItems = list,
                    sectionTitle = { SectionTitle(state = status) },
                    onViewAction = onViewAction,
                )
            }
    }
}

private fun LazyListScope.sideConversationsListSection(
    sideConversationListItems: List<SideConversationListItemState>,
    sectionPredicate: (SideConversationListItemState) -> Boolean,
    sectionTitle: @Composable () -> Unit,
    onViewAction: (SideConversationsListViewModel.ViewAction) -> Unit = {},
) {
    // Items with an active channel come first
    val sectionItems = sideConversationListItems.filter(sectionPredicate)
        .sortedByDescending { it.channel.isActive() }
    // A section with no matching items emits nothing, so no header is shown without rows under it.
    if (sectionItems.isNotEmpty()) {
        item {
            sectionTitle()
        }

        sideConversationsListItems(
            sideConversationListItems = sectionItems,
            onViewAction = onViewAction,
        )
    }
}

private fun LazyListScope.sideConversationsListItems(
    sideConversationListItems: List<SideConversationListItemState>,
    onViewAction: (SideConversationsListViewModel.ViewAction) -> Unit = {},
) {
    // The index refers to the filtered, sorted section list, so index n is the nth row of this
    // section, not of the full list.
    items(
        count = sideConversationListItems.size,
    ) { index ->
        val state = sideConversationListItems[index]

        SideConversationItem(
            itemState = state,
            onViewAction = onViewAction,
        )

        // A separator follows every row, including the last one in a section, so one also sits
        // between the last open row and the closed header.
        SideConversationsListItemSpacer()
    }
}

@Composable
private fun SideConversationsListItemSpacer() {
    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.onBackground.copy(
                    alpha = SeparatorAlpha,
                ),
            ),
    )
}

/**
 * The separator is drawn with 12% of the theme's onBackground opacity.
 */
private const val SeparatorAlpha = 0.12f

@Composable
private fun SectionTitle(
    state: StatusState,
) {
    Box(
        modifier = Modifier
            .padding(
                vertical = 12.dp,
                horizontal = 18.dp,
            ),
    ) {
        // This `when` covers both statuses and maps each to its own string resource. Kotlin's
        // uppercase() converts with invariant locale rules, not the device locale.
        val title = when (state) {
            StatusState.OPEN -> stringResource(R.string.side_conversation_open)
                .uppercase()

            StatusState.CLOSED -> stringResource(R.string.side_conversation_closed)
                .uppercase()
        }

        Text(
            modifier = Modifier.alpha(ContentAlpha.medium),
            text = title,
            style = MaterialTheme.typography.subtitle2,
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun EmptySideConversationsListScreen(modifier: Modifier) {
    // With the fillMaxSize passed from the Loaded branch, the Box spans the full area, so Center
    // alignment places the placeholder mid-screen inside 40.dp side margins.
    Box(
        modifier = modifier
            .padding(
                horizontal = 40.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        EmptyListPlaceholder(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Renders one preview per state from the provider, for each color mode and device configuration,
 * inside SupportTheme and a Surface.
 */
@ColorModePreviews
@DevicesModePreviews
@Composable
private fun SideConversationsListContentPreview(
    @PreviewParameter(SideConversationsListUiStateProvider::class) state: SideConversationsListItemsState,
) = SupportTheme {
    Surface {
        SideConversationsListContent(
            state = state,
        )
    }
}
