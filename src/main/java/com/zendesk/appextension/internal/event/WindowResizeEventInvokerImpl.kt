/*
 * Builds the window.resize event response by reading the screen dimensions from the provider each
 * time it is invoked and converting them with ViewportSizeMapper into the response data.
 */
package com.zendesk.appextension.internal.event

import com.zendesk.appextension.internal.event.model.EventInvoker
import com.zendesk.appextension.internal.mapper.data.ViewportSizeMapper
import com.zendesk.appextension.internal.model.WindowResizeEventResponse
import com.zendesk.appextension.provider.AppExtensionScreenDimensionsProvider

import javax.inject.Inject

internal class WindowResizeEventInvokerImpl @Inject constructor(
    private val appExtensionViewportSizeProvider: AppExtensionScreenDimensionsProvider
) : EventInvoker {
    override suspend fun invoke(): WindowResizeEventResponse {
        // Nothing is cached here, so each event reports the size the provider gives at the moment
        // of the call.
        val viewportSize = appExtensionViewportSizeProvider.getScreenDimensions()
        return WindowResizeEventResponse(
            "window.resize",
            ViewportSizeMapper.map(viewportSize)
        )
    }
}
