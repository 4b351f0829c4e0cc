/*
 * Dagger module that binds TicketConversationBottomSheetStateFactoryImpl as the implementation
 * injected wherever TicketConversationBottomSheetStateFactory is requested.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversationsfactory.TicketConversationBottomSheetStateFactory
import dagger.Binds
import dagger.Module

@Module
internal interface TicketConversationBottomSheetStateFactoryModule {
    @Binds
    fun ticketConversationBottomSheetStateFactory(
        ticketConversationBottomSheetStateFactory: TicketConversationBottomSheetStateFactoryImpl
    ): TicketConversationBottomSheetStateFactory
}
