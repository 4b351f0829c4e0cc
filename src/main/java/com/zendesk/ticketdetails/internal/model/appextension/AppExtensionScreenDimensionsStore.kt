/*
 * Stores the screen size for extensions. setScreenDimensions converts the ticket-details
 * ScreenDimensions into the app-extension type through AppExtensionViewportSizeMapper, and
 * getScreenDimensions returns whatever was stored last.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.ScreenDimensions
import com.zendesk.appextension.provider.AppExtensionScreenDimensionsProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Singleton
internal class AppExtensionScreenDimensionsStore @Inject constructor() : AppExtensionScreenDimensionsProvider {

    /**
     * Starts as null, and the flow keeps only the newest dimensions, so a caller sees the size
     * that is current at the moment it reads.
     */
    private val screenDimensions = MutableStateFlow<ScreenDimensions?>(null)

    internal fun setScreenDimensions(dimensions: com.zendesk.ticketdetails.internal.model.edit.ScreenDimensions) {
        screenDimensions.value = AppExtensionViewportSizeMapper.map(dimensions)
    }

    // Suspends until dimensions have been set.
    override suspend fun getScreenDimensions(): ScreenDimensions = screenDimensions.filterNotNull().first()
}
