/*
 * Reads the image preview navigation route from a SavedStateHandle and builds the input from that
 * route's URI, as a string.
 */
package com.zendesk.ticketdetails.internal.imagepreview

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.zendesk.android.navigation.Destination

internal val SavedStateHandle.viewModelInput: ImagePreviewViewModelInput
    get() {
        val imagePreview = toRoute<Destination.ImagePreview>()
        return ImagePreviewViewModelInput(imagePreview.uri.toString())
    }
