/*
 * Renders the requester dialog's body from a view-model content state, inside a box that is always
 * 350dp tall. The empty state draws nothing, a miss shows a message that includes the query, and a
 * result becomes a lazy list of rows. Tapping a user row sends a UserSelected action with that
 * user's id back through the same callback. Two private sizes set the height of the not-found and
 * create-new rows, and the previews wrap each row in SupportTheme.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAddAlt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.dialogs.common.UserRow
import com.zendesk.ticketdetails.R

@Composable
internal fun RequesterDialogContent(
    content: RequesterViewModel.UiState.ContentState,
    onViewAction: (RequesterViewModel.ViewAction) -> Unit,
) {
    // The 350dp height applies to every state, so the box takes the same space even when Empty
    // draws nothing.
    Box(
        modifier = Modifier.height(350.dp)
    ) {
        // UserNotFound receives only the query string, while Result passes its whole state and the
        // callback on to the list.
        when (content) {
            RequesterViewModel.UiState.ContentState.Empty -> {}
            is RequesterViewModel.UiState.ContentState.SearchResult.UserNotFound -> UserNotFound(content.query)
            is RequesterViewModel.UiState.ContentState.SearchResult.Result -> SearchResultsLayout(content, onViewAction)
        }
    }

}

@Composable
private fun SearchResultsLayout(
    result: RequesterViewModel.UiState.ContentState.SearchResult.Result,
    onViewAction: (RequesterViewModel.ViewAction) -> Unit
) {
    LazyColumn {
        // Each entry is either a UserItem or the CreateNewUser marker, so one list can mix real
        // users with an add-new row in whatever order the view model supplies.
        items(result.users) { item ->
            when (item) {
                is RequesterViewModel.UiState.ResultItem.UserItem -> UserItemRow(item, onViewAction)
                RequesterViewModel.UiState.ResultItem.CreateNewUser -> CreateNewUserRow()
            }
        }
    }
}

@Composable
internal fun UserItemRow(
    item: RequesterViewModel.UiState.ResultItem.UserItem,
    onViewAction: (RequesterViewModel.ViewAction) -> Unit
) {
    // A null email is shown as an empty string. Highlighting comes from item.selected, not from
    // local state, so a row changes only when a new state arrives after UserSelected.
    UserRow(
        avatarData = item.avatarData,
        displayName = item.user.displayName,
        email = item.user.email.orEmpty(),
        selected = item.selected,
        onClick = { onViewAction(RequesterViewModel.ViewAction.UserSelected(item.user.id)) },
    )
}

@Composable
internal fun UserNotFound(query: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.heightIn(min = ResultRowHeight)
    ) {
        Text(
            text = stringResource(R.string.ticket_property_editor_cc_search_empty_message, query),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
internal fun CreateNewUserRow() {
    // The 4dp vertical padding is applied after the fixed 48dp height, so it sits inside that
    // height: 48 − 2 × 4 leaves 40dp for the icon and text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(ResultRowHeight)
            .testTag("newRequesterRow")
            .run {
                padding(vertical = ContentItemPaddingVertical)
            }
    ) {
        // The icon has no content description because the text beside it gives the row's meaning.
        Icon(imageVector = Icons.Default.PersonAddAlt, contentDescription = null)
        Text(
            text = stringResource(R.string.add_as_new),
            style = MaterialTheme.typography.body2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)

        )
    }
}

/**
 * This is the minimum height of the not-found row and the exact height of the create-new row.
 */
private val ResultRowHeight = 48.dp
private val ContentItemPaddingVertical = 4.dp

@Preview
@Composable
private fun UserItemRowPreview() {
    // The sample user has id 12, a URL avatar and selected false; the click lambda is empty.
    SupportTheme {
        UserItemRow(
            item = RequesterViewModel.UiState.ResultItem.UserItem(
                user = RequesterViewModel.UiState.User(12L, "displayname", "display.name@mail.example"),
                avatarData = AvatarData.Url("https://avatar.example", "displayname"),
                selected = false,
            ),
        ) {
        }
    }

}

@Preview
@Composable
private fun UserItemRowPreviewWithLongName() {
    // Shows the selected state with a default avatar and a long display name.
    SupportTheme {
        UserItemRow(
            item = RequesterViewModel.UiState.ResultItem.UserItem(
                user = RequesterViewModel.UiState.User(12L, "I have a very very long display name", "display.name@mail.example"),
                avatarData = AvatarData.Default("I have a very very long display name"),
                selected = true,
            ),
        ) {
        }
    }
}

@Preview
@Composable
private fun UserNotFoundPreview() {
    SupportTheme {
        UserNotFound(query = "unknown@mail.example")
    }
}

@Preview
@Composable
private fun AddNewRowPreview() {
    SupportTheme {
        CreateNewUserRow()
    }
}
