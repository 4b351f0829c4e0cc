/*
 * Holds an actor's data as read through an Apollo GraphQL fragment. Every actor has an id and a
 * name, and each concrete actor type gets its own nullable holder for its extra fields.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.zendesk.graphql.type.AgentRoleType

/**
 * Callers can tell which kind of actor this is by which on-field is non-null, or by checking
 * __typename.
 */
data class Actor(
    val __typename: String,
    val id: String,
    val name: String,
    val onAgent: OnAgent?,
    val onAnswerBot: OnAnswerBot?,
    val onChannelActor: OnChannelActor?,
    val onChatBot: OnChatBot?,
    val onChatTrigger: OnChatTrigger?,
    val onCustomer: OnCustomer?,
    val onSunshineConversationsMessagingUser: OnSunshineConversationsMessagingUser?,
    val onSystemUser: OnSystemUser?,
    val onUnknownActor: OnUnknownActor?,
) : Fragment.Data {
  data class OnAgent(
      val agentRoleType: AgentRoleType?,
  )

  data class OnAnswerBot(
      val avatarUrl: String,
  )

  /**
   * The channel actor's avatar URL is nullable, unlike the bot avatar URLs.
   */
  data class OnChannelActor(
      val actorAvatarUrl: String?,
  )

  data class OnChatBot(
      val avatarUrl: String,
  )

  /**
   * This variant, like the others holding only __typename, adds no fields of its own.
   */
  data class OnChatTrigger(
      val __typename: String,
  )

  data class OnCustomer(
      val __typename: String,
  )

  data class OnSunshineConversationsMessagingUser(
      val __typename: String,
  )

  data class OnSystemUser(
      val __typename: String,
  )

  data class OnUnknownActor(
      val avatarUrl: String,
  )
}
