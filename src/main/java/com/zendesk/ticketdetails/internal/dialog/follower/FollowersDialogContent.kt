/*
 * Renders the body of a followers dialog from a FollowersViewModel content state, choosing among
 * four layouts inside a fixed-height box. Current followers appear as removable chips, and
 * removing one sends RemoveUser with that user's id. Search results appear as user rows, and
 * clicking one sends AddUser. A search with no match shows a message built from the query, and the
 * Empty state shows an illustration with a line of text. These composables keep no state of their
 * own: user input leaves only through onViewAction, and what is drawn depends only on the
 * contentState passed in. Previews render each layout with two sample users.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.Avatar
import com.zendesk.avatar.AvatarData
import com.zendesk.compose.chip.RemovableChip
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.common.EmptyState
import com.zendesk.ticketdetails.internal.common.EmptyStateIconSize
import com.zendesk.ticketdetails.internal.common.UserRow

@Composable
internal fun FollowersDialogContent(
    contentState: FollowersViewModel.UiState.ContentState,
    onViewAction: (FollowersViewModel.ViewAction) -> Unit
) {
    // The fixed 350dp height keeps the dialog the same size whichever branch below is shown,
    // whether a long list, a one-line message or the illustration.
    Box(modifier = Modifier.height(350.dp)) {
        // Any content state not matched below falls to the else branch and draws nothing, leaving
        // the box blank at its full height.
        when (contentState) {
            is FollowersViewModel.UiState.ContentState.CurrentFollowers ->
                FollowersLayout(followers = contentState, onViewAction = onViewAction)

            // Empty is compared by equality rather than by type, so this branch matches that
            // single value only.
            FollowersViewModel.UiState.ContentState.Empty -> {
                EmptyLayout()
            }

            is FollowersViewModel.UiState.ContentState.SearchResult.UserNotFound ->
                UserNotFound(query = contentState.query)

            is FollowersViewModel.UiState.ContentState.SearchResult.Result ->
                ResultsLayout(result = contentState, onViewAction = onViewAction)

            else -> Unit
        }
    }
}

@Composable
private fun FollowersLayout(
    followers: FollowersViewModel.UiState.ContentState.CurrentFollowers,
    onViewAction: (FollowersViewModel.ViewAction) -> Unit
) {
    LazyColumn {
        // Keying by id keeps each chip bound to its user when one is removed, so the chips that
        // remain keep their place instead of shifting. Ids must be unique within the list, because
        // LazyColumn throws on duplicate keys.
        items(
            items = followers.users,
            key = { it.id }
        ) { item ->
            RemovableChip(
                label = AnnotatedString(item.displayName),
                onRemove = { onViewAction(FollowersViewModel.ViewAction.RemoveUser(item.id)) },
                modifier = Modifier.padding(vertical = 4.dp),
                secondaryLabel = item.secondaryLabel,
                leadingIcon = { Avatar(item.avatarData) }
            )
        }
    }
}

@Composable
private fun ResultsLayout(
    result: FollowersViewModel.UiState.ContentState.SearchResult.Result,
    onViewAction: (FollowersViewModel.ViewAction) -> Unit
) {
    LazyColumn {
        // The same id keying applies here. The selected flag is only passed to UserRow, and a
        // click sends AddUser whether or not the item is already selected.
        items(
            items = result.users,
            key = { it.id }
        ) { item ->
            UserRow(
                avatarData = item.avatarData,
                displayName = item.displayName,
                secondaryLabel = item.secondaryLabel,
                selected = item.selected,
                onClick = { onViewAction(FollowersViewModel.ViewAction.AddUser(item.id)) })
        }
    }
}

@Composable
private fun UserNotFound(query: String) {
    // A minimum height of 48dp with vertical centring gives the single-line message the height of
    // a list row.
    Row(
        modifier = Modifier.heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The query fills the format placeholder of the string resource, so "test query" from the
        // preview appears inside the message.
        Text(
            text = stringResource(
                id = R.string.ticket_property_editor_cc_search_empty_message,
                query
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun EmptyLayout() {
    // The small icon size is used here, inside the 350dp box.
    EmptyState(
        iconPainter = painterResource(id = R.drawable.illustration_empty_error_grey),
        iconSize = EmptyStateIconSize.SMALL,
        body = stringResource(id = R.string.followers_empty_state_secondary_text)
    )
}

@Preview
@Composable
private fun FollowersLayoutPreview() {
    SupportTheme {
        // This preview goes through FollowersDialogContent, so it includes the fixed-height box
        // and the when dispatch. The other previews call their layouts directly and render without
        // that box.
        FollowersDialogContent(
            contentState = FollowersViewModel.UiState.ContentState.CurrentFollowers(
                listOf(
                    FollowersViewModel.UiState.UserItem(
                        id = 1,
                        displayName = "User A",
                        secondaryLabel = "Secondary info",
                        avatarData = AvatarData.Anonymous,
                        selected = true
                    ),
                    FollowersViewModel.UiState.UserItem(
                        id = 2,
                        displayName = "User B",
                        secondaryLabel = "More info",
                        avatarData = AvatarData.Anonymous,
                        selected = true
                    )
                )
            ),
            onViewAction = {}
        )
    }
}

@Preview
@Composable
private fun ResultsLayoutPreview() {
    SupportTheme {
        ResultsLayout(
            result = FollowersViewModel.UiState.ContentState.SearchResult.Result(
                users = listOf(
                    FollowersViewModel.UiState.UserItem(
                        id = 1,
                        displayName = "User A",
                        secondaryLabel = "Secondary info",
                        avatarData = AvatarData.Anonymous,
                        selected = true
                    ),
                    FollowersViewModel.UiState.UserItem(
                        id = 2,
                        displayName = "User B",
                        secondaryLabel = "More info",
                        avatarData = AvatarData.Anonymous,
                        selected = true
                    )
                )
            ),
            onViewAction = {}
        )
    }
}

@Preview
@Composable
private fun UserNotFoundPreview() {
    SupportTheme {
        UserNotFound(query = "test query")
    }
}

@Preview
@Composable
private fun EmptyLayoutPreview() {
    SupportTheme {
        EmptyLayout()
    }
}
