/*
 * Dagger module binding SideConversationBottomSheetStateFactoryImpl wherever
 * SideConversationBottomSheetStateFactory is injected; the implementation's @Inject constructor
 * supplies its dependencies.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversationsfactory.SideConversationBottomSheetStateFactory

import dagger.Binds
import dagger.Module

@Module
internal interface SideConversationBottomSheetStateFactoryModule {

    @Binds
    fun sideConversationBottomSheetStateFactory(sideConversationBottomSheetStateFactory: SideConversationBottomSheetStateFactoryImpl): SideConversationBottomSheetStateFactory
}
