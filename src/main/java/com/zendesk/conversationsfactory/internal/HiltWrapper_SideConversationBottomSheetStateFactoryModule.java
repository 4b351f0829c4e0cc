/*
 * Empty Dagger module that includes SideConversationBottomSheetStateFactoryModule and so pulls in
 * its bindings.
 */
package com.zendesk.conversationsfactory.internal;

@dagger.Module(includes = SideConversationBottomSheetStateFactoryModule.class)
public final class HiltWrapper_SideConversationBottomSheetStateFactoryModule {}
