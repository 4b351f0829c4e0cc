/*
 * A Dagger module that exposes the input read from the SavedStateHandle as a ViewModelInput
 * binding.
 */
package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.SavedStateHandle

import dagger.Module
import dagger.Provides

@Module
internal class ViewModelInputModule {
    /**
     * The Edit result is returned as the sealed base type, so injection points ask for
     * ViewModelInput.
     */
    @Provides
    fun provideViewModelInput(savedStateHandle: SavedStateHandle): ViewModelInput = savedStateHandle.getViewModelInput()
}
