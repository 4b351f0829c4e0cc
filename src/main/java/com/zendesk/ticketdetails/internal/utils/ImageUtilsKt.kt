package com.zendesk.ticketdetails.internal.utils

import android.content.res.Resources
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource

/**
 * Convenience method to get drawables as [ImageBitmap] from [Resources]
 * @param resourceId Drawable's resource ID.
 */
fun Resources.getImageBitmap(
    resourceId: Int,
): ImageBitmap = ImageBitmap.imageResource(this, resourceId)
