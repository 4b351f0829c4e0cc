/*
 * Previews a selected UserRow given both an email and a group name.
 */
package com.zendesk.conversations.dialogs.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zendesk.avatar.AvatarSamples

@Preview
@Composable
private fun UserRowPreviewGroupEmail() {
    Surface {
        // The avatar and title match the other previews, so only the subtitle fields differ.
        UserRow(
            avatarData = AvatarSamples.avatarData,
            title = "Foo Bar",
            email = "foo@bar.com",
            groupName = "Group name",
            isSelected = true,
            onToggle = {},
        )
    }
}
