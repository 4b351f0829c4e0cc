/*
 * Supplies four AvatarData preview samples, all copied from AvatarSamples.avatarData: the base
 * initials avatar, one with the agent badge, one with a photo URI, and one in the outlined style.
 */
package com.zendesk.avatar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import java.net.URI

class AvatarDataParameterProvider : CollectionPreviewParameterProvider<AvatarData>(
    buildList {
        add(AvatarSamples.avatarData)
        add(AvatarSamples.avatarData.copy(showAgentIcon = true))
        add(AvatarSamples.avatarData.copy(photoResource = URI("https://avatar-sample.example/system/photos/1900007864267/device-2021-06-10-145430.png")))
        add(
            AvatarSamples.avatarData.copy(
                genericData = AvatarSamples.avatarData.genericData.copy(style = GenericData.Style.OUTLINED)
            )
        )
    }
)
