package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

class TicketConversationEvent : Fragment.Data {
  /**
   * The deprecated author is still a required constructor argument, so every instance must supply
   * one.
   */
  data class OnInternalNote(
    val timestamp: String,
    val content: String,
    val sanitizedHTMLContent: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author3,
    val attachments: List<Attachment>
  )

  data class OnKnowledgeLinkAccepted(
    val timestamp: String,
    val article: Article2,
    val isPublic: Boolean,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author4
  )

  data class OnFacebookPrivateMessage(
    val timestamp: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author2,
    val content: String,
    val sanitizedHTMLContent: String,
    val facebookAuthor: FacebookAuthor
  )

  data class OnFacebookPost(
    val timestamp: String,
    @Deprecated(message = "use actor instead, this field will be deleted")
    val author: Author1,
    val content: String,
    val sanitizedHTMLContent: String,
    val url: String
  )

  /**
   * messageId is the only nullable field; actorName stays required despite its deprecation.
   */
  data class OnChatConversationTriggerMessage(
    val timestamp: String,
    @Deprecated(message = "use actor instead")
    val actorName: String,
    val messageId: String?,
    val content: String
  )

  /**
   * Holds only the timestamp and the raw type string, for chat events that have no dedicated shape
   * here.
   */
  data class OnNotImplementedChatConversationEvent(
    val timestamp: String,
    val rawType: String
  )

  data class OnChatConversationSatisfactionScoreRequest(
    val timestamp: String,
    val actor: Actor6
  )
}
