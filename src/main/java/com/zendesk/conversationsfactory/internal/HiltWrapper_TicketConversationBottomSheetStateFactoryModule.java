/*
 * Empty Dagger module that includes TicketConversationBottomSheetStateFactoryModule and so pulls
 * in its bindings.
 */
package com.zendesk.conversationsfactory.internal;

@dagger.Module(includes = TicketConversationBottomSheetStateFactoryModule.class)
public final class HiltWrapper_TicketConversationBottomSheetStateFactoryModule {}
