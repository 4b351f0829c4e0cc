/*
 * Dagger module that supplies the image preview input by reading it from the injected
 * SavedStateHandle's navigation route.
 */
package com.zendesk.ticketdetails.internal.imagepreview

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides

@Module
internal class ViewModelInputModule {
    @Provides
    fun provideImagePreviewViewModelInput(savedStateHandle: SavedStateHandle): ImagePreviewViewModelInput {
        return savedStateHandle.viewModelInput
    }
}
