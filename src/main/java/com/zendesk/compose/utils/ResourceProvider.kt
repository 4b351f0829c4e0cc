package com.zendesk.compose.utils

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Resources are looked up by integer id. The vararg overload fills the string's placeholders with
 * args in the order they are passed.
 */
interface ResourceProvider {

    /**
     * Get a string from the resources.
     * @param stringId The id of the string resource.
     * @return The string resource.
     */
    fun getString(stringId: Int): String

    /**
     * Get a string from the resources with the passed in args.
     * @param stringId The id of the string resource.
     * @param args The list of args to replace the placeholders with.
     * @return The string resource.
     */
    fun getString(stringId: Int, vararg args: Any): String

    /**
     * Get an [ImageBitmap] from the resources.
     * @param resourceId The id of the drawable resource.
     * @return The [ImageBitmap] resource.
     */
    fun getImageBitmap(resourceId: Int): ImageBitmap
}
