/*
 * Dagger module that binds ConversationFactoryImpl wherever ConversationFactory is injected.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversationsfactory.ConversationFactory
import dagger.Binds
import dagger.Module

@Module
internal interface ConversationFactoryModule {
    @Binds
    fun conversationFactory(conversationFactory: ConversationFactoryImpl): ConversationFactory
}
