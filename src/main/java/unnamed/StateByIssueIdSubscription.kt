/*
 * Defines a GraphQL subscription that streams the chat conversation tied to one issue id. Each
 * event carries the conversation's agent ids, last message and its time, per-actor read times,
 * state and per-actor typing flags. The client writes issueId through the variables adapter and
 * sends the document. It then parses each incoming payload with adapter() into the nesting Data,
 * ChatConversationByIssueId and Node. Nullable Kotlin properties match the fields the document may
 * leave null.
 */
package unnamed

import adapter.StateByIssueIdSubscription_ResponseAdapter
import adapter.StateByIssueIdSubscription_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.StateByIssueIdSubscriptionSelections
import type.CHAT_CONVERSATION_STATE

data class StateByIssueIdSubscription(
  val issueId: String,
) : Subscription<StateByIssueIdSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * issueId fills $issueId, which the document declares as ID!, so it is always sent and never
   * null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StateByIssueIdSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = StateByIssueIdSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Subscription.type
  )
      .selections(StateByIssueIdSubscriptionSelections.__root)
      .build()

  data class Data(
    val chatConversationByIssueId: ChatConversationByIssueId,
  ) : Subscription.Data

  data class ChatConversationByIssueId(
    val node: Node,
  )

  /**
   * agentIds and state are non-null, so a conversation always has a state and an agent list,
   * though that list may be empty; the last-message fields and both actor lists may be null.
   */
  data class Node(
    val agentIds: List<String>,
    val id: String,
    val lastMessage: String?,
    val lastMessageTimestamp: Double?,
    val lastReadTimestamps: List<LastReadTimestamp>?,
    val state: CHAT_CONVERSATION_STATE,
    val typingStatus: List<TypingStatus>?,
  )

  /**
   * Each entry of Node.lastReadTimestamps has a non-null actor and timestamp, even though the
   * enclosing list itself may be null.
   */
  data class LastReadTimestamp(
    val actorId: String,
    val timestamp: Double,
  )

  data class TypingStatus(
    val actorId: String,
    val isTyping: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "64525ddbec6293ad219c83f90d80b18dc1b9f5ee5a35ac7ccc93ecf1ada9dffa"

    const val OPERATION_NAME: String = "stateByIssueIdSubscription"

    /**
     * issueId is not the whole argument here; it is wrapped in an inline filter object, { issueId:
     * $issueId }.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription stateByIssueIdSubscription(${'$'}issueId: ID!) { chatConversationByIssueId(filter: { issueId: ${'$'}issueId } ) { node { agentIds id lastMessage lastMessageTimestamp lastReadTimestamps { actorId timestamp } state typingStatus { actorId isTyping } } } }"
  }
}
