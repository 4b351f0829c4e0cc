/*
 * Contract for building a message's display metadata from its state, the current audio playback,
 * and its position within its group.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversationsfactory.internal.model.InternalMessageState
import com.zendesk.support.messagemodel.Playback

internal interface MessageMetadataFactory {
    fun createMetadata(
        message: InternalMessageState,
        playback: Playback?,
        messagePosition: MessageRelativePosition
    ): MessageMetadata
}
