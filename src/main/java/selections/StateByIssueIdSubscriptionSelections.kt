/*
 * Lays out, as Apollo compiled selections, the tree of fields the chatConversationByIssueId
 * subscription reads. The tree is built bottom-up. The leaf lists for read timestamps and typing
 * status feed __node. __node feeds __chatConversationByIssueId, which feeds the public __root.
 * Object properties initialize in declaration order, so each list must stay declared above any
 * list that references it.
 */
package selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import type.CHAT_CONVERSATION_STATE
import type.ChatConversationLastReadTimestampInfo
import type.ChatConversationSubscriptionPayload
import type.ChatConversationTypingStatus
import type.ChatConversationUpdate
import type.GraphQLBoolean
import type.GraphQLFloat
import type.GraphQLID
import type.GraphQLString

object StateByIssueIdSubscriptionSelections {
  private val __lastReadTimestamps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Uses the same actorId key as the read timestamps, paired here with a non-null typing flag
   * instead of a float time.
   */
  private val __typingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "actorId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isTyping",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The nullability wrappers differ per field. agentIds is a non-null list of non-null IDs.
   * lastReadTimestamps and typingStatus are nullable lists whose items are non-null. lastMessage
   * and lastMessageTimestamp may be null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentIds",
      type = GraphQLID.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastMessageTimestamp",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lastReadTimestamps",
      type = ChatConversationLastReadTimestampInfo.type.notNull().list()
    )
    .selections(__lastReadTimestamps)
    .build(),
    CompiledField.Builder(
      name = "state",
      type = CHAT_CONVERSATION_STATE.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typingStatus",
      type = ChatConversationTypingStatus.type.notNull().list()
    )
    .selections(__typingStatus)
    .build()
  )

  private val __chatConversationByIssueId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChatConversationUpdate.type.notNull()
    )
    .selections(__node)
    .build()
  )

  /**
   * The filter argument is an input object written as a map, so the issueId variable sits under
   * the key issueId instead of being the whole argument value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chatConversationByIssueId",
      type = ChatConversationSubscriptionPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any>(
          "issueId" to CompiledVariable("issueId")
        )
      )
      .build()
    ))
    .selections(__chatConversationByIssueId)
    .build()
  )
}
