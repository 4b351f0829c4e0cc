package com.zendesk.avatar

import androidx.annotation.DrawableRes
import java.net.URI

/**
 * Internal, so only this module can use it.
 */
internal sealed class AvatarSource {
    data class Generic(val genericData: GenericData) : AvatarSource()
    data class ZendeskPhoto(
        val resource: URI,
        @DrawableRes val placeholderResource: Int
    ) : AvatarSource()
}
