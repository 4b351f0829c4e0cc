package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.zendesk.graphql.type.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE
import com.zendesk.graphql.type.CHAT_CONVERSATION_SATISFACTION_SCORE

// Nested data holders for the chat conversation event variants.
class TicketConversationEvent : Fragment.Data {
  data class OnChatConversationJoin(
    val timestamp: String,
    val actor: Actor3
  )

  data class OnChatConversationLeave(
    val timestamp: String,
    val actor: Actor4
  )

  data class OnChatConversationMessage(
    val timestamp: String,
    val content: String,
    val actor: Actor5
  )

  /**
   * Either score may be null, unlike the comment variant, where only the previous value is.
   */
  data class OnChatConversationSatisfactionScoreChange(
    val timestamp: String,
    val previousScore: CHAT_CONVERSATION_SATISFACTION_SCORE?,
    val currentScore: CHAT_CONVERSATION_SATISFACTION_SCORE?
  )

  data class OnChatConversationSatisfactionCommentChange(
    val timestamp: String,
    val previousComment: String?,
    val currentComment: String
  )

  /**
   * Only previousGroup is nullable, so a transfer always has a current group.
   */
  data class OnChatConversationGroupTransfer(
    val timestamp: String,
    val previousGroup: PreviousGroup?,
    val currentGroup: CurrentGroup
  )

  /**
   * statusTimestamp is kept apart from the event timestamp, and parentMessageId may be null.
   */
  data class OnChatConversationMessageStatus(
    val timestamp: String,
    val messageStatus: CHAT_CONVERSATION_MESSAGE_STATUS_TYPE,
    val statusTimestamp: String,
    val parentMessageId: String?
  )

  data class OnChatConversationHistoryContextMessage(
    val author: Author,
    val timestamp: String,
    val originalMessageType: String,
    val content: String
  )
}
