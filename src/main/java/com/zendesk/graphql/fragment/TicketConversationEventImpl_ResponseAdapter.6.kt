package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Adapters for the Facebook post and private message events, the internal note and knowledge link
// events, and the two not-implemented conversation events, each reading and writing its own fields.
public object TicketConversationEventImpl_ResponseAdapter {
  public object OnFacebookPost : Adapter<TicketConversationEvent.OnFacebookPost> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "author", "content",
        "sanitizedHTMLContent", "url")

    /**
     * Fields are matched by name, so they may arrive in any order. A repeated name overwrites the
     * earlier value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnFacebookPost {
      var timestamp: String? = null
      var author: TicketConversationEvent.Author1? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var url: String? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so reordering or inserting a name in
        // that list also requires renumbering these branches. Any result outside 0..4 ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true reads the author through the buffered form of obj.
          1 -> author = Author1.obj(
              true).fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. If one is missing or JSON null, its `!!` throws a
      // NullPointerException instead of building a partial event.
      return TicketConversationEvent.OnFacebookPost(
        timestamp = timestamp!!,
        author = author!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        url = url!!
      )
    }

    /**
     * Only the fields are written, in RESPONSE_NAMES order. The enclosing object is begun and
     * ended by the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnFacebookPost,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("author")
      Author1.obj(
          true).toJson(writer, customScalarAdapters, value.author)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("sanitizedHTMLContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.sanitizedHTMLContent)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object OnFacebookPrivateMessage :
      Adapter<TicketConversationEvent.OnFacebookPrivateMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "author", "content",
        "sanitizedHTMLContent", "facebookAuthor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnFacebookPrivateMessage {
      var timestamp: String? = null
      var author: TicketConversationEvent.Author2? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var facebookAuthor: TicketConversationEvent.FacebookAuthor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = Author2.obj(
              true).fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other nested objects here, facebookAuthor uses obj's unbuffered default.
          4 -> facebookAuthor = FacebookAuthor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing facebookAuthor throws here, just like the shared fields.
      return TicketConversationEvent.OnFacebookPrivateMessage(
        timestamp = timestamp!!,
        author = author!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        facebookAuthor = facebookAuthor!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnFacebookPrivateMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("author")
      Author2.obj(
          true).toJson(writer, customScalarAdapters, value.author)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("sanitizedHTMLContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.sanitizedHTMLContent)

      writer.name("facebookAuthor")
      FacebookAuthor.obj().toJson(writer, customScalarAdapters, value.facebookAuthor)
    }
  }

  public object OnInternalNote : Adapter<TicketConversationEvent.OnInternalNote> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "content", "sanitizedHTMLContent",
        "author", "attachments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnInternalNote {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: TicketConversationEvent.Author3? = null
      var attachments: List<TicketConversationEvent.Attachment>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> author = Author3.obj(
              true).fromJson(reader, customScalarAdapters)
          // An empty array yields an empty list and is accepted. A missing or null attachments
          // field fails the `!!` below.
          4 -> attachments = Attachment.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field order here differs from the Facebook adapters (content before author). Only
      // RESPONSE_NAMES governs the branch numbers.
      return TicketConversationEvent.OnInternalNote(
        timestamp = timestamp!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        author = author!!,
        attachments = attachments!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnInternalNote,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("sanitizedHTMLContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.sanitizedHTMLContent)

      writer.name("author")
      Author3.obj(
          true).toJson(writer, customScalarAdapters, value.author)

      writer.name("attachments")
      // Each attachment is written through the same buffered obj adapter used when reading,
      // wrapped by list().
      Attachment.obj(true).list().toJson(writer, customScalarAdapters,
          value.attachments)
    }
  }

  public object OnKnowledgeLinkAccepted : Adapter<TicketConversationEvent.OnKnowledgeLinkAccepted>
      {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "article", "isPublic", "author")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnKnowledgeLinkAccepted {
      var timestamp: String? = null
      var article: TicketConversationEvent.Article2? = null
      // This stays a nullable Boolean until the end, so that an absent isPublic is caught by `!!`
      // rather than defaulting to false.
      var isPublic: Boolean? = null
      var author: TicketConversationEvent.Author4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> article = Article2.obj(
              true).fromJson(reader, customScalarAdapters)
          // Reading isPublic goes through BooleanAdapter, so it must be a JSON boolean rather than
          // a string.
          2 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> author = Author4.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketConversationEvent.OnKnowledgeLinkAccepted(
        timestamp = timestamp!!,
        article = article!!,
        isPublic = isPublic!!,
        author = author!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnKnowledgeLinkAccepted,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("article")
      Article2.obj(
          true).toJson(writer, customScalarAdapters, value.article)

      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)

      writer.name("author")
      Author4.obj(
          true).toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * This adapter and the one below it read and write the same two fields, timestamp and rawType.
   * If either one's field list changes, the other must be checked as well.
   */
  public object OnNotImplementedChatConversationEvent :
      Adapter<TicketConversationEvent.OnNotImplementedChatConversationEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "rawType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnNotImplementedChatConversationEvent {
      var timestamp: String? = null
      var rawType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rawType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required here too. Even a not-implemented event must carry a timestamp and
      // a rawType.
      return TicketConversationEvent.OnNotImplementedChatConversationEvent(
        timestamp = timestamp!!,
        rawType = rawType!!
      )
    }

    /**
     * Writes timestamp before rawType, matching the RESPONSE_NAMES order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnNotImplementedChatConversationEvent,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("rawType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rawType)
    }
  }

  public object OnNotImplementedConversationEvent :
      Adapter<TicketConversationEvent.OnNotImplementedConversationEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "rawType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TicketConversationEvent.OnNotImplementedConversationEvent {
      var timestamp: String? = null
      var rawType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rawType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing timestamp or rawType throws here, the same way as in the chat variant.
      return TicketConversationEvent.OnNotImplementedConversationEvent(
        timestamp = timestamp!!,
        rawType = rawType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TicketConversationEvent.OnNotImplementedConversationEvent,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("rawType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rawType)
    }
  }
}
