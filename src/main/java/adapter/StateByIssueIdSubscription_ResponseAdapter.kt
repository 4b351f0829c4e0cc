/*
 * Converts the chat-state subscription's JSON payload to and from the StateByIssueIdSubscription
 * model classes. There is one adapter object per nesting level: Data holds
 * chatConversationByIssueId, which holds node, which holds the last-read and typing-status lists.
 * Each fromJson loops over keys matched by position in its RESPONSE_NAMES and builds the model
 * after the loop. Each toJson writes the keys back in a fixed order, using obj() to nest child
 * objects.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.CHAT_CONVERSATION_STATE
import type.adapter.CHAT_CONVERSATION_STATE_ResponseAdapter
import unnamed.StateByIssueIdSubscription

object StateByIssueIdSubscription_ResponseAdapter {
  /**
   * Top-level adapter. It calls selectName without opening an object itself, so the caller must
   * already have the reader inside the data object.
   */
  object Data : Adapter<StateByIssueIdSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StateByIssueIdSubscription.Data {
      var _chatConversationByIssueId: StateByIssueIdSubscription.ChatConversationByIssueId? = null

      while(true) {
        // selectName returns the matched key's position in RESPONSE_NAMES, so branch 0 means
        // "chatConversationByIssueId". Any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chatConversationByIssueId =
              ChatConversationByIssueId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is required. If the key never appeared, the !! throws a NullPointerException
      // instead of building a Data without a conversation.
      return StateByIssueIdSubscription.Data(_chatConversationByIssueId!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StateByIssueIdSubscription.Data
    ) {
      writer.name("chatConversationByIssueId")
      ChatConversationByIssueId.obj().toJson(writer, customScalarAdapters,
          value.chatConversationByIssueId)
    }

    /**
     * A name's position in this list is the index that selectName reports, so the list must stay
     * aligned with the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("chatConversationByIssueId")
  }

  object ChatConversationByIssueId : Adapter<StateByIssueIdSubscription.ChatConversationByIssueId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StateByIssueIdSubscription.ChatConversationByIssueId {
      var _node: StateByIssueIdSubscription.Node? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StateByIssueIdSubscription.ChatConversationByIssueId(_node!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StateByIssueIdSubscription.ChatConversationByIssueId
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  object Node : Adapter<StateByIssueIdSubscription.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StateByIssueIdSubscription.Node {
      // Each local stays null until its key is read. After the loop the required ones are forced
      // with !! and the optional ones are passed on as they are.
      var _agentIds: List<String>? = null
      var _id: String? = null
      var _lastMessage: String? = null
      var _lastMessageTimestamp: Double? = null
      var _lastReadTimestamps: List<StateByIssueIdSubscription.LastReadTimestamp>? = null
      var _state: CHAT_CONVERSATION_STATE? = null
      var _typingStatus: List<StateByIssueIdSubscription.TypingStatus>? = null

      while(true) {
        // For example, "state" is at position 5 of RESPONSE_NAMES, so it lands in the branch that
        // uses the CHAT_CONVERSATION_STATE adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agentIds = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters accept a JSON null. So lastMessage and lastMessageTimestamp end
          // up null either from an explicit null or from the key being absent.
          2 -> _lastMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastMessageTimestamp = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps list(), so the whole list may be null but each element must be an
          // object. A null gives null, while [{"actorId":"a","timestamp":1.0}] gives a one-element
          // list.
          4 -> _lastReadTimestamps = LastReadTimestamp.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _state = CHAT_CONVERSATION_STATE_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _typingStatus = TypingStatus.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // agentIds, id and state are required and throw via !! when missing; the other four may be
      // null.
      return StateByIssueIdSubscription.Node(_agentIds!!, _id!!, _lastMessage, _lastMessageTimestamp,
          _lastReadTimestamps, _state!!, _typingStatus)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StateByIssueIdSubscription.Node
    ) {
      writer.name("agentIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.agentIds)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lastMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastMessage)

      writer.name("lastMessageTimestamp")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lastMessageTimestamp)

      writer.name("lastReadTimestamps")
      LastReadTimestamp.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.lastReadTimestamps)

      writer.name("state")
      CHAT_CONVERSATION_STATE_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("typingStatus")
      TypingStatus.obj().list().nullable().toJson(writer, customScalarAdapters, value.typingStatus)
    }

    /**
     * The fromJson branches use these positions, from 0 for agentIds to 6 for typingStatus.
     * Reordering or inserting a name here without updating the branches would send values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "agentIds",
          "id",
          "lastMessage",
          "lastMessageTimestamp",
          "lastReadTimestamps",
          "state",
          "typingStatus"
        )
  }

  /**
   * Reads one element of lastReadTimestamps; both actorId and the numeric timestamp are required.
   */
  object LastReadTimestamp : Adapter<StateByIssueIdSubscription.LastReadTimestamp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StateByIssueIdSubscription.LastReadTimestamp {
      var _actorId: String? = null
      var _timestamp: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timestamp = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing actorId or timestamp makes the !! throw, and that exception fails the read of
      // the whole enclosing list.
      return StateByIssueIdSubscription.LastReadTimestamp(_actorId!!, _timestamp!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StateByIssueIdSubscription.LastReadTimestamp
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

      writer.name("timestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }

    val RESPONSE_NAMES: List<String> = listOf("actorId", "timestamp")
  }

  /**
   * Reads one element of typingStatus, pairing an actor id with a required Boolean flag.
   */
  object TypingStatus : Adapter<StateByIssueIdSubscription.TypingStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StateByIssueIdSubscription.TypingStatus {
      var _actorId: String? = null
      var _isTyping: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _actorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isTyping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an entry without isTyping throws here rather than defaulting
      // to false.
      return StateByIssueIdSubscription.TypingStatus(_actorId!!, _isTyping!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StateByIssueIdSubscription.TypingStatus
    ) {
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

      writer.name("isTyping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTyping)
    }

    val RESPONSE_NAMES: List<String> = listOf("actorId", "isTyping")
  }
}
