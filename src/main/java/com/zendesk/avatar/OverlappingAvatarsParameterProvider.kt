/*
 * Supplies preview cases by copying exampleOverlappingAvatars: its own list, only the first
 * avatar, and the list plus 2, 12 or 120 more avatars. It also adds an 18dp height with 4dp
 * overlap, both alone and with 4 or 27 extra avatars, and finally exampleAvatars with every agent
 * badge shown. Each extra entry repeats AvatarSamples.avatarData.
 */
package com.zendesk.avatar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import androidx.compose.ui.unit.dp

internal class OverlappingAvatarsParameterProvider : CollectionPreviewParameterProvider<OverlappingAvatarsPreviewParameter>(
    buildList {
        add(exampleOverlappingAvatars)
        with(exampleOverlappingAvatars) {
            add(copy(avatarsData = avatarsData.take(1)))
            add(copy(avatarsData = avatarsData + List(2) { AvatarSamples.avatarData }))
            add(copy(avatarsData = avatarsData + List(12) { AvatarSamples.avatarData }))
            add(copy(avatarsData = avatarsData + List(120) { AvatarSamples.avatarData }))
            add(copy(height = 18.dp, overlapValue = 4.dp))
            add(copy(avatarsData = avatarsData + List(4) { AvatarSamples.avatarData }, height = 18.dp, overlapValue = 4.dp))
            add(copy(avatarsData = avatarsData + List(27) { AvatarSamples.avatarData }, height = 18.dp, overlapValue = 4.dp))
            add(copy(
                avatarsData = exampleAvatars.map { it.copy(showAgentIcon = true) }
            ))
        }
    },
)
