/*
 * Renders one clickable user entry: an avatar, a one-line display name, optional caption text
 * under the name, and a tick when the user is selected. Both UserRow overloads build only the
 * caption content and pass it as a slot to UserRowInternal, which handles the shared layout,
 * sizing and clicks. One overload shows a single free-text label, and the other puts a group name
 * and an email on one line. The previews show each variant inside SupportTheme.
 */
package com.zendesk.ticketdetails.internal.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.Avatar
import com.zendesk.avatar.AvatarData
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.ticketdetails.R

/**
 * Shows one caption line under the name. When secondaryLabel is null the slot draws nothing, so
 * only the name appears. The other overload has no default for email, so calls that omit both
 * secondaryLabel and email resolve here.
 */
@Composable
internal fun UserRow(
    avatarData: AvatarData,
    displayName: String,
    modifier: Modifier = Modifier,
    secondaryLabel: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    UserRowInternal(avatarData = avatarData, displayName = displayName, selected = selected, onClick = onClick, modifier = modifier) {
        if (secondaryLabel != null) {
            ProvideContentAlpha(ContentAlpha.medium) {
                Text(
                    text = secondaryLabel,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Puts the group name and the email side by side in one caption row. This overload is chosen when
 * email is passed, because email has no default value. A null email is still hidden.
 */
@Composable
internal fun UserRow(
    avatarData: AvatarData,
    displayName: String,
    modifier: Modifier = Modifier,
    groupName: String? = null,
    email: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    UserRowInternal(avatarData = avatarData, displayName = displayName, selected = selected, onClick = onClick, modifier = modifier) {
        ProvideContentAlpha(ContentAlpha.medium) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The group text is measured first at its own width. The email after it fills
                // whatever width remains, and its text is cut with an ellipsis if it does not fit.
                if (groupName != null) {
                    Text(
                        text = groupName,
                        style = MaterialTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
                if (email != null) {
                    val emailText = if (groupName != null) {
                        stringResource(R.string.ticket_property_editor_assignee_list_adapter_cell_email, email)
                    } else {
                        email
                    }
                    Text(
                        text = emailText,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Holds the layout that both overloads share. The secondaryRow slot is drawn right below the name,
 * in the same column.
 */
@Composable
private fun UserRowInternal(
    avatarData: AvatarData,
    displayName: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryRow: @Composable () -> Unit,
) {
    // clickable comes before height and padding, so the touch area covers the whole 48 dp row.
    // That includes the 4 dp padding at top and bottom, which leaves 40 dp for content.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .height(48.dp)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(avatarData, Modifier.padding(end = 8.dp))
        // weight(1f) gives the text column all the width left after the avatar and the optional
        // tick. Long names are therefore cut with an ellipsis instead of pushing the tick out of
        // the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = displayName,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            secondaryRow()
        }
        if (selected) {
            Icon(imageVector = Icons.Default.Done, contentDescription = null, modifier = Modifier.padding(horizontal = 4.dp))
        }
    }
}

/**
 * Resolves to the label overload, because secondaryLabel is given and email is not.
 */
@Preview
@Composable
private fun UserItemWithEmailPreview() = SupportTheme {
    UserRow(
        avatarData = AvatarData.UserAvatar(name = "Ms Avatar", imageUrl = ""),
        displayName = "Ms Avatar",
        secondaryLabel = "user@mail.example",
        selected = true,
        onClick = {},
    )
}

@Preview
@Composable
private fun UserItemWithEmailAndGroupPreview() = SupportTheme {
    UserRow(
        avatarData = AvatarData.UserAvatar(name = "Ms Avatar", imageUrl = ""),
        displayName = "Ms Avatar",
        groupName = "Agents",
        email = "user@mail.example",
        selected = true,
        onClick = {},
    )
}

/**
 * The email here is not null, so it passes the null check and is still formatted through the
 * string resource next to the group.
 */
@Preview
@Composable
private fun UserItemWithEmptyEmailAndGroupPreview() = SupportTheme {
    UserRow(
        avatarData = AvatarData.UserAvatar(name = "Ms Avatar", imageUrl = ""),
        displayName = "Ms Avatar",
        groupName = "Agents",
        email = "",
        selected = true,
        onClick = {},
    )
}

/**
 * With neither secondaryLabel nor email, only the label overload matches. Its null label leaves
 * the name alone in the row.
 */
@Preview
@Composable
private fun UserItemNoSecondaryTextPreview() = SupportTheme {
    UserRow(
        avatarData = AvatarData.UserAvatar(name = "Ms Avatar", imageUrl = ""),
        displayName = "Ms Avatar",
        selected = true,
        onClick = {},
    )
}
