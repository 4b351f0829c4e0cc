/*
 * Draws one user entry for dialog lists: an avatar, a truncated display name, optional secondary
 * text under it, and a check mark when selected. Both public overloads differ only in how they
 * build the secondary text, and each passes it as a slot to one private layout function. The
 * caller owns the selection state and the click handler, and the row only reflects and reports
 * them.
 */
package com.zendesk.conversations.dialogs.common

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.Avatar
import com.zendesk.avatar.AvatarData
import com.zendesk.compose.provider.ProvideContentAlpha

/**
 * Shows secondaryLabel unchanged under the name. With a null label, nothing is drawn beneath the
 * name line.
 */
@Composable
internal fun UserRow(
    avatarData: AvatarData,
    displayName: String,
    modifier: Modifier = Modifier,
    secondaryLabel: String? = null,
    selected: Boolean,
    onClick: () -> Unit
) {
    UserRowInternal(
        data = avatarData,
        displayName = displayName,
        selected = selected,
        onClick = onClick,
        modifier = modifier
    ) {
        if (secondaryLabel != null) {
            ProvideContentAlpha(alpha = ContentAlpha.medium) {
                Text(
                    text = secondaryLabel,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Here email has no default, so calls that omit it resolve to the other overload rather than this
 * one.
 */
@Composable
internal fun UserRow(
    avatarData: AvatarData,
    displayName: String,
    modifier: Modifier = Modifier,
    groupName: String? = null,
    email: String?,
    selected: Boolean,
    onClick: () -> Unit
) {
    UserRowInternal(
        data = avatarData,
        displayName = displayName,
        selected = selected,
        onClick = onClick,
        modifier = modifier
    ) {
        // Unlike the other overload, a Text is always emitted here, even with an empty string when
        // both parts are null or empty. For groupName "Support" and email "a@b", the line reads
        // "Support · a@b".
        ProvideContentAlpha(alpha = ContentAlpha.medium) {
            // Group name and email share one line, skipping missing or empty parts.
            val secondaryText = listOfNotNull(groupName, email)
                .filter { it.isNotEmpty() }
                .joinToString(" · ")
            Text(
                text = secondaryText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
private fun UserRowInternal(
    data: AvatarData,
    displayName: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The whole row is the click target. Its height is fixed at 48dp, and the 4dp vertical padding
    // sits inside that height, so both text lines must fit in what remains.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable { onClick() }
            .height(48.dp)
            .padding(vertical = 4.dp)
    ) {
        Avatar(data, Modifier.padding(end = 8.dp))

        // The weight gives the text column all the width left after the avatar and icon. Long
        // names therefore ellipsize instead of pushing the check mark off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = displayName,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2
            )

            content()
        }

        // No space is reserved when unselected, so the text column widens by the icon's width when
        // selection is cleared.
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Done,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 4.dp)
            )
        }
    }
}

@Preview
@Composable
private fun UserItemWithEmailPreview() {
    SupportTheme {
        UserRow(
            avatarData = AvatarData.Default("Sample User"),
            displayName = "Sample User",
            secondaryLabel = "sample.user@mail.example",
            selected = false,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun UserItemWithEmailAndGroupPreview() {
    SupportTheme {
        UserRow(
            avatarData = AvatarData.Default("Sample User"),
            displayName = "Sample User",
            groupName = "Support",
            email = "sample.user@mail.example",
            selected = false,
            onClick = {}
        )
    }
}

/**
 * The empty email is filtered out, so the second line reads just "Support" with no separator.
 */
@Preview
@Composable
private fun UserItemWithEmptyEmailAndGroupPreview() {
    SupportTheme {
        UserRow(
            avatarData = AvatarData.Default("Sample User"),
            displayName = "Sample User",
            groupName = "Support",
            email = "",
            selected = false,
            onClick = {}
        )
    }
}

/**
 * Passes no email, so this resolves to the secondaryLabel overload with a null label. It shows
 * only the name and the check mark.
 */
@Preview
@Composable
private fun UserItemNoSecondaryTextPreview() {
    SupportTheme {
        UserRow(
            avatarData = AvatarData.Default("Sample User"),
            displayName = "Sample User",
            selected = true,
            onClick = {}
        )
    }
}
