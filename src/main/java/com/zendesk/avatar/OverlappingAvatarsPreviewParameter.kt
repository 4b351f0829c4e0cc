/*
 * Bundles an avatar list, a height and an overlap distance into one value.
 */
package com.zendesk.avatar

import androidx.compose.ui.unit.Dp

internal data class OverlappingAvatarsPreviewParameter(
    val avatarsData: List<AvatarData> = exampleAvatars,
    val height: Dp,
    val overlapValue: Dp
)
