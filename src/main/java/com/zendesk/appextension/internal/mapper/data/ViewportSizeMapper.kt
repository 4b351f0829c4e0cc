/*
 * Copies width and height from the public ScreenDimensions into the internal ViewportSize, with no
 * scaling or checks.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.ViewportSize
import com.zendesk.appextension.model.ScreenDimensions

internal object ViewportSizeMapper {

    fun map(viewportSize: ScreenDimensions): ViewportSize {
        return ViewportSize(
            width = viewportSize.width,
            height = viewportSize.height
        )
    }
}
