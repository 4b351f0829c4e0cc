/*
 * Gives Dagger the details view-model input by reading it from the injected SavedStateHandle
 * through getSideConversationDetailsViewModelInput.
 */
package com.zendesk.sideconversations.internal.details

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides

@Module
internal class ViewModelInputModule {
    @Provides
    @Suppress("UNUSED") // Only called by dagger
    fun provideSideConversationDetailsViewModelInput(
        savedStateHandle: SavedStateHandle,
    ): SideConversationDetailsViewModelInput = savedStateHandle.getSideConversationDetailsViewModelInput()
}
