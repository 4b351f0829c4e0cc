/*
 * Previews UserRow as selected, with a sample avatar, a title and an email, leaving the group name
 * at its default.
 */
package com.zendesk.conversations.dialogs.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zendesk.avatar.AvatarSamples

@Preview
@Composable
private fun UserRowPreviewEmail() {
    // Surface supplies the Material background that the row draws on.
    Surface {
        UserRow(
            avatarData = AvatarSamples.avatarData,
            title = "Foo Bar",
            email = "foo@bar.com",
            isSelected = true,
            onToggle = {},
        )
    }
}
