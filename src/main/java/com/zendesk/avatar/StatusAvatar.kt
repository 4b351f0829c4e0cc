/*
 * Draws an avatar inside a status-coloured ring, with a matching dot over its bottom-right corner.
 * StatusAvatar layers Avatar and StatusDot in one Box, and previewData seeds the provider whose
 * entries the preview renders one at a time.
 */
package com.zendesk.avatar

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
@Composable
public fun StatusAvatar(
    modifier: Modifier = Modifier,
    avatarData: AvatarData,
    statusColor: Color,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is chained onto the Avatar, ahead of its borders and size, not
        // onto the Box. Neither border adds padding, so both draw inside the same 32dp bounds; the
        // outer 2dp status ring draws last, over the 4dp surface-coloured ring, which leaves a 2dp
        // gap before the image.
        Avatar(
            avatarData,
            modifier
                .border(2.dp, statusColor, CircleShape)
                .size(32.dp)
                .border(4.dp, MaterialTheme.colors.surface, CircleShape)
        )
        // The dot is inset 1dp from the Box's bottom-right corner, so it overlaps the avatar's
        // ring.
        StatusDot(statusColor, Modifier
            .padding(1.dp)
            .align(Alignment.BottomEnd))
    }
}

@Composable
private fun StatusDot(statusColor: Color, modifier: Modifier = Modifier) {
    // The 1dp white border draws over the edge of the fill, outlining the dot against the ring.
    Box(
        modifier
            .size(10.dp)
            .border(1.dp, Color.White, CircleShape)
            .background(statusColor, CircleShape))
}

@VisibleForTesting
internal val previewData = StatusAvatarPreviewData(
    avatarData = AvatarSamples.avatarData,
    statusColor = Color.Green,
)

@Preview
@Composable
private fun StatusAvatarPreview(
    @PreviewParameter(StatusAvatarPreviewParameterProvider::class) data: StatusAvatarPreviewData,
) {
    SupportTheme {
        StatusAvatar(avatarData = data.avatarData, statusColor = data.statusColor)
    }
}
