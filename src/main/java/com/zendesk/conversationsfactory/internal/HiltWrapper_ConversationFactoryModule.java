/*
 * Empty Dagger module that pulls in ConversationFactoryModule's bindings through includes.
 */
package com.zendesk.conversationsfactory.internal;

@dagger.Module(includes = ConversationFactoryModule.class)
public final class HiltWrapper_ConversationFactoryModule {}
