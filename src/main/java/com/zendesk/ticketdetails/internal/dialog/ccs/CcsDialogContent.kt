/*
 * Renders the body of the CC editing dialog from a UiState.ContentState inside a fixed-height box.
 * CcsDialogContent picks a layout by the state's subtype: an empty-state illustration, a not-found
 * message that repeats the query, a list of search results, or the current CCs as removable chips.
 * User choices go upward only through onViewAction, as AddUser or RemoveUser, so the file holds no
 * state of its own. Each layout also has a preview wrapped in SupportTheme.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.Avatar
import com.zendesk.compose.chip.RemovableChip
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.common.EmptyState
import com.zendesk.ticketdetails.internal.common.EmptyStateIconSize
import com.zendesk.ticketdetails.internal.common.UserRow
import com.zendesk.ticketdetails.internal.dialog.ccs.CcsViewModel.UiState
import com.zendesk.ticketdetails.internal.dialog.ccs.CcsViewModel.ViewAction

@Composable
internal fun CcsDialogContent(
    contentState: UiState.ContentState,
    onViewAction: (ViewAction) -> Unit,
) {
    // The height stays at 350dp whichever layout is shown, with content pinned to the top start
    // corner.
    Box(modifier = Modifier.height(350.dp), contentAlignment = Alignment.TopStart) {
        // Any ContentState subtype not matched here falls to the else branch and leaves the box
        // blank.
        when (contentState) {
            UiState.ContentState.Empty -> EmptyLayout()
            is UiState.ContentState.SearchResult.UserNotFound -> UserNotFound(contentState.query)
            is UiState.ContentState.SearchResult.Result -> ResultsLayout(
                contentState,
                onViewAction
            )

            is UiState.ContentState.CurrentCcs -> {
                CcsLayout(contentState, onViewAction)
            }

            else -> {
                // no-op
            }
        }
    }
}

@Composable
private fun EmptyLayout() {
    // No title is passed, so the small icon is followed by the body message alone.
    EmptyState(
        iconPainter = painterResource(R.drawable.illustration_empty_error_grey),
        iconSize = EmptyStateIconSize.SMALL,
        title = null,
        body = stringResource(id = R.string.ticket_property_editor_ccs_empty_state_secondary_message)
    )
}

@Composable
private fun UserNotFound(query: String) {
    Row(
        modifier = Modifier.heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The query is passed as the format argument of the string resource, and fillMaxWidth lets
        // the message wrap across the row's width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.ticket_property_editor_cc_search_empty_message,
                query
            )
        )
    }
}

@Composable
private fun ResultsLayout(
    result: UiState.ContentState.SearchResult.Result,
    onViewAction: (ViewAction) -> Unit
) {
    LazyColumn {
        // Rows are keyed by user id, so Compose keeps each row tied to the same user when results
        // change; LazyColumn throws if two users share an id. Each row carries the "ccUserRow"
        // test tag, and its trailing callback sends AddUser for that row's model whatever its
        // selected flag is.
        items(
            items = result.users,
            key = { it.id },
        ) { userModel ->
            UserRow(
                userModel.avatarData,
                userModel.displayName,
                Modifier.testTag("ccUserRow"),
                userModel.secondaryLabel,
                userModel.selected,
            ) { onViewAction(ViewAction.AddUser(userModel)) }
        }
    }
}

@Composable
private fun CcsLayout(
    ccs: UiState.ContentState.CurrentCcs,
    onViewAction: (ViewAction) -> Unit,
) {
    LazyColumn {
        // Chips are keyed by id like the result rows, and each chip's remove action sends
        // RemoveUser with its own model. The 4dp vertical padding on both sides puts 8dp between
        // neighbouring chips.
        items(items = ccs.users, key = { it.id }) { userModel ->
            RemovableChip(
                label = AnnotatedString(userModel.displayName),
                secondaryLabel = userModel.secondaryLabel,
                leadingIcon = { Avatar(userModel.avatarData) },
                onRemove = { onViewAction(ViewAction.RemoveUser(user = userModel)) },
                modifier = Modifier.padding(vertical = 4.dp),
            )
        }
    }
}

@Preview
@Composable
private fun EmptyLayoutPreview() {
    SupportTheme {
        EmptyLayout()
    }
}

@Preview
@Composable
private fun UserNotFoundPreview() {
    SupportTheme {
        UserNotFound("user@company.example")
    }
}

@Preview
@Composable
private fun ResultsLayoutPreview() {
    SupportTheme {
        // Both list previews pass empty lists, so they render no rows or chips.
        ResultsLayout(
            result = UiState.ContentState.SearchResult.Result(users = emptyList()),
            onViewAction = {}
        )
    }
}

@Preview
@Composable
private fun CcsLayoutPreview() {
    SupportTheme {
        CcsLayout(
            ccs = UiState.ContentState.CurrentCcs(users = emptyList()),
            onViewAction = {}
        )
    }
}
