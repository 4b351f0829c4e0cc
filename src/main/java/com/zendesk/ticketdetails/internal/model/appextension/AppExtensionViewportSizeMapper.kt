/*
 * Copies the edit screen's width and height into the app extension ScreenDimensions, which shares
 * its simple name and so is imported under an alias.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.ticketdetails.internal.model.edit.ScreenDimensions
import com.zendesk.appextension.model.ScreenDimensions as AppExtensionScreenDimensions

internal object AppExtensionViewportSizeMapper {

    fun map(screenDimensions: ScreenDimensions): AppExtensionScreenDimensions {
        return AppExtensionScreenDimensions(screenDimensions.width, screenDimensions.height)
    }
}
