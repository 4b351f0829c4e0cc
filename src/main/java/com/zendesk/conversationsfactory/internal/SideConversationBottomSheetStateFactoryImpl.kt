/*
 * Builds the bottom sheet state for a side conversation event by gathering its parsed text,
 * resolved actor, attachments, recipients and CCs and passing them to
 * MessageDetailsPreviewFactory.create. The via channel is always SIDE_CONVERSATIONS and the status
 * is always the unknown delivery status.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversationsfactory.SideConversationBottomSheetStateFactory
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.repository.model.ticket.MessageStatus
import com.zendesk.repository.model.ticket.ViaChannel

import javax.inject.Inject

internal class SideConversationBottomSheetStateFactoryImpl @Inject constructor(
    private val actorResolver: ActorResolver,
    private val bottomSheetAttachmentFactory: BottomSheetAttachmentFactory,
    private val messageDetailsPreviewFactory: MessageDetailsPreviewFactory,
    private val richMessageTextFactory: RichMessageTextFactory
) : SideConversationBottomSheetStateFactory {

    override fun create(event: SideConversation.SideConversationEvent): BottomSheetState {
        with(messageDetailsPreviewFactory) {
            return create(
                messageText = richMessageTextFactory.getRichMessageText(event),
                timestamp = event.timestamp,
                actor = event.message.actor?.let(actorResolver::resolve),
                attachments = event.message.attachments.map(bottomSheetAttachmentFactory::create),
                recipients = event.message.recipients.map(SideConversation.User::emailOrName),
                // CC recipients without an email address are left out
                ccs = event.message.cc.cc.mapNotNull { it.email?.email },
                viaChannel = ViaChannel.SIDE_CONVERSATIONS,
                messageStatus = MessageStatus.UNKNOWN_MESSAGE_DELIVERY_STATUS
            )
        }
    }
}
