/*
 * Empty Dagger module that pulls in MessageMetadataFactoryModule's bindings through includes.
 */
package com.zendesk.conversationsfactory.internal;

@dagger.Module(includes = MessageMetadataFactoryModule.class)
public final class HiltWrapper_MessageMetadataFactoryModule {}
