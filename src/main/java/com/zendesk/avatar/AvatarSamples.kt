/*
 * Holds a base avatar with initials W, filled style, no photo and placeholder 0.
 */
package com.zendesk.avatar

internal object AvatarSamples {
    val avatarData = AvatarData(
        photoResource = null,
        genericData = GenericData("W", GenericData.Style.FILLED),
        showAgentIcon = false,
        placeholderResource = 0
    )
}
