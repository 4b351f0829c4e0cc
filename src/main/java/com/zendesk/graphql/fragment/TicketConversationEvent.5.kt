package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * __typename holds the concrete GraphQL type name, which tells which of the On* shapes below
 * applies to this event.
 */
class TicketConversationEvent(
  public val __typename: String,
) : Fragment.Data {
  /**
   * attachmentId is the only nullable field here; size is an Int, so it tops out at Int.MAX_VALUE.
   */
  data class OnChatConversationAttachment(
    val timestamp: String,
    val filename: String,
    val url: String,
    val mimeType: String,
    val size: Int,
    val attachmentId: String?,
    val actor: Actor,
  )

  data class OnAnswerBotSuggestionAddition(
    val timestamp: String,
    val suggestions: List<Suggestion>,
  )

  data class OnAnswerBotSolution(
    val timestamp: String,
    val article: Article,
  )

  data class OnChatConversationDisplayNameChange(
    val timestamp: String,
    val previousDisplayName: String,
    val currentDisplayName: String,
    val actor: Actor1,
  )

  data class OnChatConversationEmailChange(
    val timestamp: String,
    val previousEmail: String,
    val currentEmail: String,
    val actor: Actor2,
  )

  data class OnChatConversationEnd(
    val timestamp: String,
  )

  // Wraps the top-level Actor fragment, not the nested Actor class.
  data class OcbActor(
    val __typename: String,
    val actor: com.zendesk.graphql.fragment.Actor,
  )

  /**
   * The fully qualified type keeps this pointing at the top-level Actor fragment, as OcbActor
   * does.
   */
  data class OcbActor1(
    val __typename: String,
    val actor: com.zendesk.graphql.fragment.Actor,
  )
}
