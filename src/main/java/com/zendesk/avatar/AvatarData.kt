package com.zendesk.avatar

import androidx.annotation.DrawableRes
import java.net.URI

/**
 * photoResource may be null; placeholderResource must be a drawable id.
 */
data class AvatarData(
    val photoResource: URI?,
    val genericData: GenericData,
    val showAgentIcon: Boolean,
    @DrawableRes val placeholderResource: Int
)
