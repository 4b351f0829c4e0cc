/*
 * Previews a selected UserRow with a group name and an email passed explicitly as null.
 */
package com.zendesk.conversations.dialogs.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zendesk.avatar.AvatarSamples

@Preview
@Composable
private fun UserRowPreviewGroup() {
    Surface {
        // With isSelected fixed and onToggle a no-op, the row stays selected.
        UserRow(
            avatarData = AvatarSamples.avatarData,
            title = "Foo Bar",
            email = null,
            groupName = "Group name",
            isSelected = true,
            onToggle = {},
        )
    }
}
