/*
 * Adapts Android Resources to the ResourceProvider interface, so callers can fetch bitmaps, plain
 * strings and formatted strings without holding Resources themselves.
 */
package com.zendesk.ticketdetails.internal.utils

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.graphics.ImageBitmap
import com.zendesk.compose.utils.ResourceProvider
import javax.inject.Inject

internal class ResourceProviderImpl @Inject constructor(
    private val resources: Resources,
    private val context: Context
) : ResourceProvider {

    override fun getImageBitmap(resourceId: Int): ImageBitmap =
        resources.getImageBitmap(resourceId = resourceId)

    override fun getString(stringId: Int): String = resources.getString(stringId)

    /**
     * The spread operator passes the arguments through as separate format arguments instead of one
     * array argument.
     */
    override fun getString(stringId: Int, vararg objects: Any): String =
        resources.getString(stringId, *objects)
}
