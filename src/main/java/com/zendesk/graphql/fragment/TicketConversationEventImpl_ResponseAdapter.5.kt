package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.type.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE
import com.zendesk.graphql.type.CHAT_CONVERSATION_SATISFACTION_SCORE
import com.zendesk.graphql.type.adapter.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE_ResponseAdapter
import com.zendesk.graphql.type.adapter.CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter

// Response adapters for the chat conversation event variants, each reading and writing its own
// fields.
public object TicketConversationEventImpl_ResponseAdapter {

  public object OnChatConversationLeave : Adapter<TicketConversationEvent.OnChatConversationLeave>
      {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "actor")

    /**
     * No beginObject is called, so the reader must already be inside the event object; the caller
     * opens and closes it. A repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationLeave {
      var timestamp: String? = null
      var actor: TicketConversationEvent.Actor4? = null

      while (true) {
        // selectName returns the matching position in RESPONSE_NAMES, so each branch number must
        // follow the list order. Reordering or inserting a name without renumbering the branches
        // stores values in the wrong fields. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // The actor is read as a nested object with buffering turned on, and it is required for
          // this event.
          1 -> actor = Actor4.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field whose key never appeared is still null here, so `!!` throws
      // NullPointerException instead of building a partial event.
      return TicketConversationEvent.OnChatConversationLeave(
        timestamp = timestamp!!,
        actor = actor!!
      )
    }

    /**
     * Writes only names and values into an object the caller has already begun, in RESPONSE_NAMES
     * order, so a read of this output fills every field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnChatConversationLeave,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("actor")
      Actor4.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  public object OnChatConversationMessage :
      Adapter<TicketConversationEvent.OnChatConversationMessage> {
    /**
     * Three names, matched by branch numbers 0 to 2 below; all three are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "content", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationMessage {
      var timestamp: String? = null
      var content: String? = null
      var actor: TicketConversationEvent.Actor5? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          // The actor is read as a nested object with buffering turned on, like the other actor
          // events.
          2 -> actor = Actor5.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketConversationEvent.OnChatConversationMessage(
        timestamp = timestamp!!,
        content = content!!,
        actor = actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnChatConversationMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("actor")
      Actor5.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  public object OnChatConversationMessageStatus :
      Adapter<TicketConversationEvent.OnChatConversationMessageStatus> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "messageStatus",
      "statusTimestamp",
      "parentMessageId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationMessageStatus {
      var timestamp: String? = null
      var messageStatus: CHAT_CONVERSATION_MESSAGE_STATUS_TYPE? = null
      var statusTimestamp: String? = null
      var parentMessageId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> messageStatus =
              CHAT_CONVERSATION_MESSAGE_STATUS_TYPE_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)
          2 -> statusTimestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // parentMessageId is the only optional field of this event. A missing key and an
          // explicit JSON null both leave it null.
          3 -> parentMessageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // timestamp, messageStatus and statusTimestamp are required; a response lacking any of them
      // throws here.
      return TicketConversationEvent.OnChatConversationMessageStatus(
        timestamp = timestamp!!,
        messageStatus = messageStatus!!,
        statusTimestamp = statusTimestamp!!,
        parentMessageId = parentMessageId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnChatConversationMessageStatus,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("messageStatus")
      CHAT_CONVERSATION_MESSAGE_STATUS_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.messageStatus)
      writer.name("statusTimestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusTimestamp)
      writer.name("parentMessageId")
      // A null parentMessageId is written as an explicit null, so the key is present in every
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentMessageId)
    }
  }

  public object OnChatConversationSatisfactionCommentChange :
      Adapter<TicketConversationEvent.OnChatConversationSatisfactionCommentChange> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "previousComment",
      "currentComment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationSatisfactionCommentChange {
      var timestamp: String? = null
      var previousComment: String? = null
      var currentComment: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // previousComment may be null or absent. currentComment on the next line is required and
          // throws at construction if missing.
          1 -> previousComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currentComment = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The comment pair can be built with previousComment null, but never with currentComment
      // null.
      return TicketConversationEvent.OnChatConversationSatisfactionCommentChange(
        timestamp = timestamp!!,
        previousComment = previousComment,
        currentComment = currentComment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnChatConversationSatisfactionCommentChange,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("previousComment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previousComment)
      writer.name("currentComment")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentComment)
    }
  }

  public object OnChatConversationSatisfactionScoreChange :
      Adapter<TicketConversationEvent.OnChatConversationSatisfactionScoreChange> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "previousScore",
      "currentScore"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationSatisfactionScoreChange {
      var timestamp: String? = null
      var previousScore: CHAT_CONVERSATION_SATISFACTION_SCORE? = null
      var currentScore: CHAT_CONVERSATION_SATISFACTION_SCORE? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both scores go through the nullable wrapper, so a JSON null is accepted for either
          // one.
          1 -> previousScore =
              CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          2 -> currentScore =
              CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // Only timestamp is forced non-null, so an event with neither score still builds.
      return TicketConversationEvent.OnChatConversationSatisfactionScoreChange(
        timestamp = timestamp!!,
        previousScore = previousScore,
        currentScore = currentScore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnChatConversationSatisfactionScoreChange,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("previousScore")
      CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.previousScore)
      writer.name("currentScore")
      // Null scores are written as explicit nulls rather than dropped, keeping all three keys in
      // the output.
      CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.currentScore)
    }
  }

  public object OnChatConversationSatisfactionScoreRequest :
      Adapter<TicketConversationEvent.OnChatConversationSatisfactionScoreRequest> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationSatisfactionScoreRequest {
      var timestamp: String? = null
      var actor: TicketConversationEvent.Actor6? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same nested, buffered actor read as the other actor events; a missing actor throws at
          // construction.
          1 -> actor = Actor6.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketConversationEvent.OnChatConversationSatisfactionScoreRequest(
        timestamp = timestamp!!,
        actor = actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnChatConversationSatisfactionScoreRequest,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("actor")
      Actor6.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  public object OnChatConversationTriggerMessage :
      Adapter<TicketConversationEvent.OnChatConversationTriggerMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "actorName",
      "messageId",
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationTriggerMessage {
      var timestamp: String? = null
      var actorName: String? = null
      var messageId: String? = null
      var content: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorName = StringAdapter.fromJson(reader, customScalarAdapters)
          // messageId is the only optional field of this event. actorName, timestamp and content
          // are required.
          2 -> messageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketConversationEvent.OnChatConversationTriggerMessage(
        timestamp = timestamp!!,
        actorName = actorName!!,
        messageId = messageId,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnChatConversationTriggerMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("actorName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorName)
      writer.name("messageId")
      // A null messageId is written as an explicit null, not omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
