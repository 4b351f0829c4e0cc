/*
 * Answers a ViewportSize get request by reading the screen dimensions from the provider and
 * wrapping their mapped form in a ViewportSizeResponse.
 */
package com.zendesk.appextension.internal.command.get.property

import com.zendesk.appextension.internal.mapper.data.ViewportSizeMapper
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.ViewportSizeResponse
import com.zendesk.appextension.provider.AppExtensionScreenDimensionsProvider
import com.zendesk.base.result.Result
import javax.inject.Inject

internal class GetViewportSizeCommandInvokerImpl @Inject constructor(
    private val appExtensionScreenDimensionsProvider: AppExtensionScreenDimensionsProvider
) : GetPropertyInvoker<Command.Get.Property.ViewportSize> {

    /**
     * Always returns Success and ignores its argument. An exception from getScreenDimensions or
     * ViewportSizeMapper propagates out of invoke instead of becoming a CommandInvocationError.
     */
    override suspend fun invoke(property: Command.Get.Property.ViewportSize): Result.Success<ViewportSizeResponse> =
        Result.Success(
            ViewportSizeResponse(
                viewportSize = ViewportSizeMapper.map(
                    appExtensionScreenDimensionsProvider.getScreenDimensions()
                )
            )
        )

}
