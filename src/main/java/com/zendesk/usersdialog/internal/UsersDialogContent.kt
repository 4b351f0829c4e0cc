/*
 * Renders the body of a users dialog by picking one layout from the content state: a list of users
 * drawn as chips, search results drawn as tappable rows, an empty illustration, a not-found
 * message that repeats the query, or a loading screen. Nothing here holds state. Every user choice
 * leaves through the single onViewAction callback, as AddUser from a result row or RemoveUser from
 * a removable chip. Both lists key their rows with getStringKey, which turns long and string
 * identifiers into plain string keys. The previews wrap each layout in SupportTheme with sample
 * users.
 */
package com.zendesk.usersdialog.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.zendesk.avatar.AvatarData
import com.zendesk.compose.chip.Chip
import com.zendesk.compose.chip.RemovableChip
import com.zendesk.compose.emptystate.EmptyScreenState
import com.zendesk.compose.emptystate.EmptyScreenStateIconSize
import com.zendesk.conversations.R
import com.zendesk.conversations.dialogs.common.UserRow
import com.zendesk.conversations.internal.screenstates.LoadingScreen
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.usersdialog.internal.model.UsersDialogUiState
import com.zendesk.usersdialog.internal.model.UsersDialogViewAction

@Suppress("LongMethod")
@Composable
internal fun UsersDialogContent(
    contentState: UsersDialogUiState.ContentState,
    componentsState: UsersDialogUiState.DialogComponentsState,
    onViewAction: (UsersDialogViewAction) -> Unit
) {
    // The fixed 350 dp height applies to the box, so every branch below is drawn in the same space
    // whichever state is current.
    Box(
        modifier = Modifier.height(350.dp)
    ) {
        // Users and the two search-result cases carry data and are matched by type with is. Empty
        // and Loading are matched by equality with a single value.
        when (contentState) {
            is UsersDialogUiState.ContentState.Users -> UsersLayout(
                users = contentState,
                mode = componentsState.userChipMode,
                onViewAction = onViewAction
            )
            // The empty text comes from componentsState, not from contentState, so the same Empty
            // state can show different messages depending on the dialog's components.
            UsersDialogUiState.ContentState.Empty -> EmptyLayout(componentsState.emptyScreenMessage)
            is UsersDialogUiState.ContentState.SearchResult.Result -> ResultsLayout(contentState, onViewAction)
            is UsersDialogUiState.ContentState.SearchResult.UserNotFound -> UserNotFound(contentState.query)
            UsersDialogUiState.ContentState.Loading -> LoadingScreen()
        }
    }
}

/**
 * Shows the small grey empty illustration and passes the message through unchanged as the body
 * text.
 */
@Composable
internal fun EmptyLayout(message: String) {
    EmptyScreenState(
        iconPainter = painterResource(id = R.drawable.illustration_empty_error_grey),
        iconSize = EmptyScreenStateIconSize.SMALL,
        body = message
    )
}

/**
 * A single row at least 48 dp tall, with its text vertically centred.
 */
@Composable
internal fun UserNotFound(query: String) {
    Row(
        modifier = Modifier.heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The query is passed as the format argument of the string resource, so a search for
        // "query123" puts that exact text into the message.
        Text(
            text = stringResource(R.string.ticket_property_editor_cc_search_empty_message, query),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Lists search results as rows. A tap on any row sends AddUser with that row's id whether or not
 * item.selected is already true. The selected flag is only handed on to UserRow.
 */
@Composable
internal fun ResultsLayout(
    result: UsersDialogUiState.ContentState.SearchResult.Result,
    onViewAction: (UsersDialogViewAction) -> Unit
) {
    LazyColumn {
        val data = result.users
        // Keys must be unique within one list. A LongId of 42 and a StringId of "42" both give the
        // key "42", so the two must not appear together. A null contentType puts every row in one
        // shared type.
        items(
            count = data.size,
            key = { index ->
                getStringKey(data[index].id)
            },
            contentType = {
                null
            }
        ) { index ->
            val item = data[index]
            // The fixed test tag is the same on every row, so tests find rows by this tag and tell
            // them apart by their content.
            UserRow(
                avatarData = item.avatarData,
                displayName = item.displayName,
                modifier = Modifier.testTag("usersDialogUserRow"),
                secondaryLabel = item.secondaryLabel,
                selected = item.selected,
                onClick = { onViewAction(UsersDialogViewAction.AddUser(item.id)) }
            )
        }
    }
}

/**
 * Lists the users already chosen as chips. The mode applies to the whole list, so every row is
 * either removable or read-only.
 */
@Composable
internal fun UsersLayout(
    users: UsersDialogUiState.ContentState.Users,
    mode: UsersDialogUiState.DialogComponentsState.UserChipMode,
    onViewAction: (UsersDialogViewAction) -> Unit
) {
    LazyColumn {
        val data = users.users
        items(
            count = data.size,
            key = { index ->
                getStringKey(data[index].id)
            },
            contentType = {
                null
            }
        ) { index ->
            val item = data[index]
            when (mode) {
                UsersDialogUiState.DialogComponentsState.UserChipMode.Removable -> {
                    // This composable removes nothing itself. It only reports RemoveUser with the
                    // row's id. The list changes only when the caller passes a new Users state.
                    RemovableChip(
                        label = AnnotatedString(item.displayName),
                        modifier = Modifier.padding(vertical = 4.dp),
                        secondaryLabel = item.secondaryLabel,
                        leadingIcon = {
                            Avatar(
                                data = item.avatarData
                            )
                        },
                        onRemove = { onViewAction(UsersDialogViewAction.RemoveUser(item.id)) },
                    )
                }

                // A plain Chip takes no remove callback, so rows in read-only mode never emit any
                // view action.
                UsersDialogUiState.DialogComponentsState.UserChipMode.ReadOnly -> {
                    Chip(
                        label = AnnotatedString(item.displayName),
                        modifier = Modifier.padding(vertical = 4.dp),
                        secondaryLabel = item.secondaryLabel,
                        leadingIcon = {
                            Avatar(
                                data = item.avatarData
                            )
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun EmptyLayoutPreview() {
    SupportTheme {
        // Preview of the empty layout with a sample message.
        EmptyLayout(message = "Are you ready for it?")
    }
}

/**
 * Builds a LazyColumn key from either id kind. For example, LongId 1234 becomes "1234" and
 * StringId "id-1234" stays "id-1234". Because the when covers both variants and returns a value, a
 * new DialogUserId variant must be added here before this compiles.
 */
private fun getStringKey(userId: DialogUserId): String {
    return when (userId) {
        is DialogUserId.LongId -> userId.value.toString()
        is DialogUserId.StringId -> userId.value
    }
}

@Preview
@Composable
private fun UserNotFoundPreview() {
    SupportTheme {
        // The preview query shows how the search text is placed into the not-found message.
        UserNotFound(query = "query123")
    }
}

/**
 * Four sample results, with only the last one marked selected, so the preview shows rows in both
 * the selected and unselected state.
 */
@Preview
@Composable
private fun ResultsLayoutPreview() {
    SupportTheme {
        ResultsLayout(
            result = UsersDialogUiState.ContentState.SearchResult.Result(
                users = listOf(
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-456"),
                        displayName = "Alex Sample",
                        secondaryLabel = "alex.sample@mail.example",
                        avatarData = AvatarData.Default("Alex Sample"),
                        selected = false
                    ),
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-1234"),
                        displayName = "John Doe",
                        secondaryLabel = "john@doe.example",
                        avatarData = AvatarData.Anonymous,
                        selected = false
                    ),
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-654"),
                        displayName = "Jane Doe",
                        secondaryLabel = "jane@doe.example",
                        avatarData = AvatarData.Anonymous,
                        selected = false
                    ),
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-321"),
                        displayName = "Sam Rowe",
                        secondaryLabel = "sam@rowe.example",
                        avatarData = AvatarData.Anonymous,
                        selected = true
                    )
                )
            ),
            onViewAction = {}
        )
    }
}

/**
 * Uses Removable mode, so each preview chip offers a remove action. Its onViewAction does nothing,
 * so taps have no effect.
 */
@Preview
@Composable
private fun UsersLayoutPreview() {
    SupportTheme {
        UsersLayout(
            users = UsersDialogUiState.ContentState.Users(
                users = listOf(
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-456"),
                        displayName = "Alex Sample",
                        secondaryLabel = "alex.sample@mail.example",
                        avatarData = AvatarData.Default("Alex Sample"),
                        selected = false
                    ),
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-1234"),
                        displayName = "John Doe",
                        secondaryLabel = "john@doe.example",
                        avatarData = AvatarData.Anonymous,
                        selected = false
                    ),
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-654"),
                        displayName = "Jane Doe",
                        secondaryLabel = "jane@doe.example",
                        avatarData = AvatarData.Anonymous,
                        selected = false
                    ),
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.StringId("id-321"),
                        displayName = "Sam Rowe",
                        secondaryLabel = "sam@rowe.example",
                        avatarData = AvatarData.Anonymous,
                        selected = false
                    )
                ),
            ),
            mode = UsersDialogUiState.DialogComponentsState.UserChipMode.Removable,
            onViewAction = {}
        )
    }
}
