/*
 * Describes what to draw: a photo URI with its placeholder drawable, or initials data.
 */
package com.zendesk.avatar

import androidx.annotation.DrawableRes
import java.net.URI

sealed class AvatarSpecification {
    data class Photo(val resource: URI, @DrawableRes val placeholderResource: Int) :
        AvatarSpecification()

    data class Generic(val data: GenericData) : AvatarSpecification()
}
