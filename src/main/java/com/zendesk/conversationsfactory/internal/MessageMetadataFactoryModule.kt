/*
 * Dagger binding so that requests for MessageMetadataFactory receive the injected
 * MessageMetadataFactoryImpl.
 */
package com.zendesk.conversationsfactory.internal

import dagger.Binds
import dagger.Module

@Module
internal interface MessageMetadataFactoryModule {
    @Binds
    fun messageMetadataFactory(messageMetadataFactory: MessageMetadataFactoryImpl): MessageMetadataFactory
}
