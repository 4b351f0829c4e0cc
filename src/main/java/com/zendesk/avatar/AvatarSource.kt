package com.zendesk.avatar

import androidx.annotation.DrawableRes
import java.net.URI

/**
 * Private to this file, so only code in AvatarSource.kt can use it.
 */
private sealed class AvatarSource {
    data class Generic(val genericData: GenericData) : AvatarSource()
    data class ZendeskPhoto(
        val resource: URI,
        @DrawableRes val placeholderResource: Int
    ) : AvatarSource()
}
