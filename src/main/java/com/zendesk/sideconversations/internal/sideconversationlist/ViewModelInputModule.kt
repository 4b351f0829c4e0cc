/*
 * Dagger module that makes the list screen's input injectable by reading it from the
 * SavedStateHandle through the extension function.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.lifecycle.SavedStateHandle

import dagger.Module
import dagger.Provides

@Module
internal class ViewModelInputModule {
    @Suppress("unused")
    @Provides
    fun provideSideConversationsListViewModelInput(savedStateHandle: SavedStateHandle): SideConversationsListViewModelInput =
        savedStateHandle.getSideConversationsListViewModelInput()
}
