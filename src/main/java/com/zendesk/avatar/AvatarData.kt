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
) {
    companion object {
        /** No photo and no initials: a plain filled circle. */
        val Anonymous = UserAvatar(name = "", imageUrl = "")

        /** Initials of [name] only. */
        fun Default(name: String) = UserAvatar(name = name, imageUrl = "")

        fun Url(url: String, name: String) = UserAvatar(name = name, imageUrl = url)

        /**
         * The photo at [imageUrl], falling back to the initials of the first two words of [name];
         * a blank or malformed url gives no photo.
         */
        fun UserAvatar(name: String, imageUrl: String) = AvatarData(
            photoResource = imageUrl.takeIf { it.isNotBlank() }?.let { runCatching { URI(it) }.getOrNull() },
            genericData = GenericData(
                name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() },
                GenericData.Style.FILLED
            ),
            showAgentIcon = false,
            placeholderResource = R.drawable.glyph_avatar_user
        )
    }
}
