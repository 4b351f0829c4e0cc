package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the chat conversation event types.
object TicketConversationEventImpl_ResponseAdapter {
  /**
   * Reads and writes the fields of an attachment event. It never begins or ends the surrounding
   * JSON object itself, so the caller must have opened it.
   */
  object OnChatConversationAttachment : Adapter<TicketConversationEvent.OnChatConversationAttachment> {
    /**
     * Each name's position here is its branch number in fromJson. Reordering or inserting a name
     * means renumbering the when branches below to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "filename", "url", "mimeType",
        "size", "attachmentId", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationAttachment {
      var _timestamp: String? = null
      var _filename: String? = null
      var _url: String? = null
      var _mimeType: String? = null
      var _size: Int? = null
      var _attachmentId: String? = null
      var _actor: TicketConversationEvent.Actor? = null
      // Keys are dispatched by index in RESPONSE_NAMES, not by where they arrive, so input key
      // order does not matter. A repeated key overwrites the earlier value. The loop ends on the
      // first result that is not one of the listed indices.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filename = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // attachmentId is the only optional field of this event. It stays null when the key is
          // absent or holds JSON null.
          5 -> _attachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The actor uses the buffered form of obj, and toJson uses the same form, so both
          // directions handle the nested object alike.
          6 -> _actor = Actor.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required key that never appeared leaves its variable null. The !! below then throws
      // NullPointerException rather than building a partial event.
      return TicketConversationEvent.OnChatConversationAttachment(
        timestamp = _timestamp!!,
        filename = _filename!!,
        url = _url!!,
        mimeType = _mimeType!!,
        size = _size!!,
        attachmentId = _attachmentId,
        actor = _actor!!
      )
    }

    /**
     * Writes name/value pairs in RESPONSE_NAMES order. Each name call must be followed by exactly
     * one value write.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnChatConversationAttachment
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("filename")
      StringAdapter.toJson(writer, customScalarAdapters, value.filename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)

      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("attachmentId")
      // A null attachmentId is written as an explicit JSON null, so the key is always present in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachmentId)

      writer.name("actor")
      Actor.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Same read/write pattern as the attachment adapter. All four fields, including actor, are
   * required.
   */
  object OnChatConversationDisplayNameChange : Adapter<TicketConversationEvent.OnChatConversationDisplayNameChange> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "previousDisplayName", "currentDisplayName",
        "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationDisplayNameChange {
      var _timestamp: String? = null
      var _previousDisplayName: String? = null
      var _currentDisplayName: String? = null
      var _actor: TicketConversationEvent.Actor1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _previousDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _actor = Actor1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing timestamp, either display name or actor throws NullPointerException here.
      return TicketConversationEvent.OnChatConversationDisplayNameChange(
        timestamp = _timestamp!!,
        previousDisplayName = _previousDisplayName!!,
        currentDisplayName = _currentDisplayName!!,
        actor = _actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnChatConversationDisplayNameChange
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("previousDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.previousDisplayName)

      writer.name("currentDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentDisplayName)

      writer.name("actor")
      Actor1.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Same pattern again. Both emails and the actor are required, and none may be JSON null.
   */
  object OnChatConversationEmailChange : Adapter<TicketConversationEvent.OnChatConversationEmailChange> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "previousEmail", "currentEmail", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationEmailChange {
      var _timestamp: String? = null
      var _previousEmail: String? = null
      var _currentEmail: String? = null
      var _actor: TicketConversationEvent.Actor2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _previousEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _actor = Actor2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TicketConversationEvent.OnChatConversationEmailChange(
        timestamp = _timestamp!!,
        previousEmail = _previousEmail!!,
        currentEmail = _currentEmail!!,
        actor = _actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnChatConversationEmailChange
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("previousEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.previousEmail)

      writer.name("currentEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentEmail)

      writer.name("actor")
      Actor2.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  object OnChatConversationEnd : Adapter<TicketConversationEvent.OnChatConversationEnd> {
    /**
     * This event carries nothing but its timestamp.
     */
    val RESPONSE_NAMES: List<String> = listOf("timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationEnd {
      var _timestamp: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing timestamp throws NullPointerException here, even though the object holds no
      // other field.
      return TicketConversationEvent.OnChatConversationEnd(
        timestamp = _timestamp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnChatConversationEnd
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  object OnChatConversationGroupTransfer : Adapter<TicketConversationEvent.OnChatConversationGroupTransfer> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "previousGroup", "currentGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationGroupTransfer {
      var _timestamp: String? = null
      var _previousGroup: TicketConversationEvent.PreviousGroup? = null
      var _currentGroup: TicketConversationEvent.CurrentGroup? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // previousGroup may be absent or JSON null and then stays null, while currentGroup is
          // required. Both groups use the unbuffered form of obj.
          1 -> _previousGroup =
              PreviousGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _currentGroup = CurrentGroup.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only previousGroup may be null in the result. A missing timestamp or currentGroup throws
      // NullPointerException.
      return TicketConversationEvent.OnChatConversationGroupTransfer(
        timestamp = _timestamp!!,
        previousGroup = _previousGroup,
        currentGroup = _currentGroup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnChatConversationGroupTransfer
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("previousGroup")
      // A null previousGroup is written as JSON null rather than being left out.
      PreviousGroup.obj().nullable().toJson(writer, customScalarAdapters,
          value.previousGroup)

      writer.name("currentGroup")
      CurrentGroup.obj().toJson(writer, customScalarAdapters, value.currentGroup)
    }
  }

  object OnChatConversationHistoryContextMessage : Adapter<TicketConversationEvent.OnChatConversationHistoryContextMessage> {
    /**
     * author is listed first, so its branch is 0. toJson writes the fields in this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "timestamp", "originalMessageType", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationHistoryContextMessage {
      var _author: TicketConversationEvent.Author? = null
      var _timestamp: String? = null
      var _originalMessageType: String? = null
      var _content: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _author = Author.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _originalMessageType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required, and any one missing throws NullPointerException.
      return TicketConversationEvent.OnChatConversationHistoryContextMessage(
        author = _author!!,
        timestamp = _timestamp!!,
        originalMessageType = _originalMessageType!!,
        content = _content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnChatConversationHistoryContextMessage
    ) {
      writer.name("author")
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)

      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("originalMessageType")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalMessageType)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Join events hold only a timestamp and a required actor, read with the buffered form of obj as
   * in the other actor-bearing events.
   */
  object OnChatConversationJoin : Adapter<TicketConversationEvent.OnChatConversationJoin> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnChatConversationJoin {
      var _timestamp: String? = null
      var _actor: TicketConversationEvent.Actor3? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actor = Actor3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TicketConversationEvent.OnChatConversationJoin(
        timestamp = _timestamp!!,
        actor = _actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnChatConversationJoin
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("actor")
      Actor3.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }
}
