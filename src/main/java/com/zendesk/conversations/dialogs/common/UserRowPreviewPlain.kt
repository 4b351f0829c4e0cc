/*
 * Previews the minimal UserRow: selected, with a sample avatar and title, and with email and group
 * name omitted so their defaults apply.
 */
package com.zendesk.conversations.dialogs.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zendesk.avatar.AvatarSamples

@Preview
@Composable
private fun UserRowPreviewPlain() {
    Surface {
        UserRow(
            avatarData = AvatarSamples.avatarData,
            title = "Foo Bar",
            isSelected = true,
            onToggle = {},
        )
    }
}
