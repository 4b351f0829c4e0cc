/*
 * Suspending lookup of ScreenDimensions, with a non-null result type.
 */
package com.zendesk.appextension.provider

import com.zendesk.appextension.model.ScreenDimensions

interface AppExtensionScreenDimensionsProvider {

    suspend fun getScreenDimensions(): ScreenDimensions
}
