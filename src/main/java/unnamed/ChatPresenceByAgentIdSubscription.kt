/*
 * Describes a GraphQL subscription that streams one agent's chat presence and operating-hours
 * state for a given agentId. Apollo writes the variables through serializeVariables and sends the
 * document text. It then decodes each incoming payload with the adapter from adapter() into Data,
 * which nests AgentChatProfile and then Node.
 */
package unnamed

import adapter.ChatPresenceByAgentIdSubscription_ResponseAdapter
import adapter.ChatPresenceByAgentIdSubscription_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ChatPresenceByAgentIdSubscriptionSelections
import type.AGENT_CHAT_OPERATING_HOURS_STATE
import type.AGENT_CHAT_PRESENCE

/**
 * As a data class, two instances with the same agentId compare equal and share a hash code.
 */
data class ChatPresenceByAgentIdSubscription(
  val agentId: String,
) : Subscription<ChatPresenceByAgentIdSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChatPresenceByAgentIdSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChatPresenceByAgentIdSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the subscription root. Its selection tree mirrors
   * the fields requested in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Subscription.type
  ).
      selections(ChatPresenceByAgentIdSubscriptionSelections.__root).
      build()

  data class Data(
    val agentChatProfile: AgentChatProfile,
  ) : Subscription.Data

  data class AgentChatProfile(
    val node: Node,
  )

  data class Node(
    val operatingHoursState: AGENT_CHAT_OPERATING_HOURS_STATE,
    val presence: AGENT_CHAT_PRESENCE,
  )

  companion object {
    const val OPERATION_ID: String = "ddb84faf92e7bdcd4a7f9f72c3e68bd02ecaf16bb175d3f428192e086c6ad3aa"

    const val OPERATION_NAME: String = "chatPresenceByAgentIdSubscription"

    /**
     * Each ${'$'} template yields a literal dollar sign, so the text carries the GraphQL variable
     * $agentId instead of a Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription chatPresenceByAgentIdSubscription(${'$'}agentId: ID!) { agentChatProfile(filter: { id: ${'$'}agentId } ) { node { operatingHoursState presence } } }"
  }
}
