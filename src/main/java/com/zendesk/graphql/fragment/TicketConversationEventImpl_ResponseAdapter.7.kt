package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Adapters that convert the ticket conversation event fragment types to and from JSON.
public object TicketConversationEventImpl_ResponseAdapter {
  /**
   * Reads and writes the public message fields of the fragment as flat name/value pairs.
   */
  public object OnPublicMessage : Adapter<TicketConversationEvent.OnPublicMessage> {
    /**
     * Each branch in fromJson uses a name's position in this list, so reordering or inserting
     * names means renumbering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "content",
        "sanitizedHTMLContent",
        "author",
        "attachments"
    )

    /**
     * Opens no object itself, so the reader must already be inside the event object. If a name
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnPublicMessage {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: TicketConversationEvent.Author6? = null
      var attachments: List<TicketConversationEvent.Attachment1>? = null
      // The loop ends at the first name that selectName does not map to an index in
      // RESPONSE_NAMES. Fields after that point are never assigned.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // Author6 is read with obj(true), and toJson writes it the same way. Keep the read and
          // write calls matching.
          3 -> author = Author6.obj(true).fromJson(reader, customScalarAdapters)

          // An empty JSON array gives an empty list and passes the null check below. A missing or
          // null array does not.
          4 -> attachments = Attachment1.obj(true).list().fromJson(
              reader, customScalarAdapters)

          else -> break
        }
      }
      // Every field here is required. A field that is missing or null in the JSON makes its !!
      // throw a NullPointerException instead of returning a partial message.
      return TicketConversationEvent.OnPublicMessage(
        timestamp = timestamp!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        author = author!!,
        attachments = attachments!!
      )
    }

    /**
     * Writes only name/value pairs into an object the caller has already opened. The order follows
     * RESPONSE_NAMES, so the output reads back through fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnPublicMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("sanitizedHTMLContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.sanitizedHTMLContent)
      writer.name("author")
      Author6.obj(true).toJson(writer, customScalarAdapters, value.author)
      writer.name("attachments")
      Attachment1.obj(true).list().toJson(
          writer, customScalarAdapters, value.attachments)
    }
  }

  /**
   * Same layout as OnPublicMessage without attachments. Its author type is Author5, not Author6.
   */
  public object OnNotImplementedMessage : Adapter<TicketConversationEvent.OnNotImplementedMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "content",
        "sanitizedHTMLContent",
        "author"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnNotImplementedMessage {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: TicketConversationEvent.Author5? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> author = Author5.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return TicketConversationEvent.OnNotImplementedMessage(
        timestamp = timestamp!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        author = author!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnNotImplementedMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("sanitizedHTMLContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.sanitizedHTMLContent)
      writer.name("author")
      Author5.obj(true).toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Two Boolean fields are read with BooleanAdapter. Like the strings, they fail the null check if
   * absent.
   */
  public object OnTalkInternalCallSummary :
      Adapter<TicketConversationEvent.OnTalkInternalCallSummary> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "isTrusted",
        "summary",
        "recording",
        "isTranscriptionVisible",
        "call"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnTalkInternalCallSummary {
      var timestamp: String? = null
      var isTrusted: Boolean? = null
      var summary: String? = null
      var recording: TicketConversationEvent.Recording? = null
      var isTranscriptionVisible: Boolean? = null
      var call: TicketConversationEvent.Call? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isTrusted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
          // Recording is read with obj() while the other nested objects use obj(true). The write
          // call uses obj() as well, and the two must stay matched.
          3 -> recording = Recording.obj().fromJson(reader, customScalarAdapters)

          4 -> isTranscriptionVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> call = Call.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return TicketConversationEvent.OnTalkInternalCallSummary(
        timestamp = timestamp!!,
        isTrusted = isTrusted!!,
        summary = summary!!,
        recording = recording!!,
        isTranscriptionVisible = isTranscriptionVisible!!,
        call = call!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnTalkInternalCallSummary,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("isTrusted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("recording")
      Recording.obj().toJson(writer, customScalarAdapters, value.recording)
      writer.name("isTranscriptionVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTranscriptionVisible)
      writer.name("call")
      Call.obj(true).toJson(writer, customScalarAdapters, value.call)
    }
  }

  /**
   * Only subject may be absent or null. The timestamp and author are still required.
   */
  public object OnSideConversationCreation :
      Adapter<TicketConversationEvent.OnSideConversationCreation> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "author",
        "subject"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnSideConversationCreation {
      var timestamp: String? = null
      var author: TicketConversationEvent.Author7? = null
      var subject: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = Author7.obj(true).fromJson(reader, customScalarAdapters)

          // NullableStringAdapter accepts a JSON null, so subject needs no null check below.
          2 -> subject = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing subject stays null rather than throwing.
      return TicketConversationEvent.OnSideConversationCreation(
        timestamp = timestamp!!,
        author = author!!,
        subject = subject
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnSideConversationCreation,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("author")
      Author7.obj(true).toJson(writer, customScalarAdapters, value.author)
      writer.name("subject")
      // Writes a JSON null when subject is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subject)
    }
  }

  /**
   * clientMessageId and externalAttachmentId are optional. The other six fields are required.
   */
  public object OnSunshineConversationsFileUpload :
      Adapter<TicketConversationEvent.OnSunshineConversationsFileUpload> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "clientMessageId",
        "ocbActor",
        "externalAttachmentId",
        "fileName",
        "url",
        "mimeType",
        "size"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnSunshineConversationsFileUpload {
      var timestamp: String? = null
      var clientMessageId: String? = null
      var ocbActor: TicketConversationEvent.OcbActor1? = null
      var externalAttachmentId: String? = null
      var fileName: String? = null
      var url: String? = null
      var mimeType: String? = null
      var size: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // clientMessageId keeps null when it is absent or null. The ocbActor that follows is
          // still required.
          1 -> clientMessageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ocbActor = OcbActor1.obj(true).fromJson(reader, customScalarAdapters)

          3 -> externalAttachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          // The size is read as an Int, and a missing size fails its null check below.
          7 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two nullable ids skip the !! check. Any other missing field throws here.
      return TicketConversationEvent.OnSunshineConversationsFileUpload(
        timestamp = timestamp!!,
        clientMessageId = clientMessageId,
        ocbActor = ocbActor!!,
        externalAttachmentId = externalAttachmentId,
        fileName = fileName!!,
        url = url!!,
        mimeType = mimeType!!,
        size = size!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnSunshineConversationsFileUpload,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("clientMessageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMessageId)
      writer.name("ocbActor")
      OcbActor1.obj(true).toJson(writer, customScalarAdapters, value.ocbActor)
      writer.name("externalAttachmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.externalAttachmentId)
      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Text message fields. clientMessageId is the only one that may be null.
   */
  public object OnSunshineConversationsTextMessage :
      Adapter<TicketConversationEvent.OnSunshineConversationsTextMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "text",
        "clientMessageId",
        "ocbActor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnSunshineConversationsTextMessage {
      var timestamp: String? = null
      var text: String? = null
      var clientMessageId: String? = null
      var ocbActor: TicketConversationEvent.OcbActor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON null without error, unlike text and timestamp.
          2 -> clientMessageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ocbActor = OcbActor.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return TicketConversationEvent.OnSunshineConversationsTextMessage(
        timestamp = timestamp!!,
        text = text!!,
        clientMessageId = clientMessageId,
        ocbActor = ocbActor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.OnSunshineConversationsTextMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("clientMessageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMessageId)
      writer.name("ocbActor")
      OcbActor.obj(true).toJson(writer, customScalarAdapters, value.ocbActor)
    }
  }
}
