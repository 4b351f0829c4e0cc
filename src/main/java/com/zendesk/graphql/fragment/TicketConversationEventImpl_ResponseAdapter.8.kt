package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.type.RecordingType
import com.zendesk.graphql.type.adapter.RecordingType_ResponseAdapter

/**
 * Response adapters for the nested types of a ticket conversation event, which read
 * them from JSON and write them back out.
 */
internal object TicketConversationEventImpl_ResponseAdapter {

  /**
   * =================================================================
   * |                        TicketConversationEvent                |
   * =================================================================
   */

  object TicketConversationEvent : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent> {
    /**
     * Each entry's index is the branch number used when reading. Reordering or inserting a name
     * means renumbering the matching branches.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "id",
        "originatedFrom"
    )

  }

  object PreviousGroup : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup> {
    val RESPONSE_NAMES = listOf<String>(
        "name"
    )

    /**
     * Reads an object whose only field is "name", and that field is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup {
      var name: String? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, so each branch number must
        // match that list's order. Reading stops at the first result that matches no branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "name" was absent or null. A missing required field fails the whole read
      // instead of giving a partly filled object.
      return com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup(
          name = name!!
      )
    }

    /**
     * This writes only the field pair, with no begin or end of object. The enclosing wrapper, such
     * as the one obj() builds, supplies those.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object OriginatedFrom : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    /**
     * Reads __typename first, then passes the whole object to OriginatedFromImpl_ResponseAdapter.
     * The result keeps both values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of this object so the fragment adapter reads it again from its first
      // field, including the __typename just taken. Without this it would start past that field.
      // It needs a reader that can rewind, such as the buffered one that obj(true) supplies.
      reader.rewind()
      val originatedFrom = OriginatedFromImpl_ResponseAdapter.OriginatedFrom.fromJson(reader,
          customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom(
          __typename = __typename!!,
          originatedFrom = originatedFrom
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same object right after __typename, under no
      // name of its own, so the output stays one flat object.
      OriginatedFromImpl_ResponseAdapter.OriginatedFrom.toJson(writer, customScalarAdapters, value.originatedFrom)
    }
  }

  object Suggestion : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Suggestion> {
    val RESPONSE_NAMES = listOf<String>(
        "article"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Suggestion {
      var article: com.zendesk.graphql.fragment.TicketConversationEvent.Article1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object through a buffer, so any rewind inside Article1's
          // adapter can return to the start of that object.
          0 -> article = Article1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.TicketConversationEvent.Suggestion(
          article = article!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Suggestion) {
      writer.name("article")
      Article1.obj(true).toJson(writer, customScalarAdapters, value.article)
    }
  }

  /**
   * =================================================================
   * |                  OnTwitterDirectMessage                       |
   * =================================================================
   */

  object OnTwitterDirectMessage : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage> {
    val RESPONSE_NAMES = listOf<String>(
        "timestamp",
        "content",
        "sanitizedHTMLContent",
        "author"
    )

    /**
     * Every field starts as null so a missing one can be detected after the loop. If a name
     * appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author8? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // Author8 is a different type from the Author9 that OnTwitterMention reads, although
          // both events list the same four fields. So these two adapters cannot share code as they
          // stand.
          3 -> author = Author8.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. Any field still null here throws.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage(
          timestamp = timestamp!!,
          content = content!!,
          sanitizedHTMLContent = sanitizedHTMLContent!!,
          author = author!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and all four always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("sanitizedHTMLContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.sanitizedHTMLContent)
      writer.name("author")
      Author8.obj(true).toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * =================================================================
   * |                   OnTwitterMention                            |
   * =================================================================
   */

  object OnTwitterMention : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterMention> {
    val RESPONSE_NAMES = listOf<String>(
        "timestamp",
        "content",
        "sanitizedHTMLContent",
        "author"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterMention {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author9? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> author = Author9.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterMention(
          timestamp = timestamp!!,
          content = content!!,
          sanitizedHTMLContent = sanitizedHTMLContent!!,
          author = author!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterMention) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("sanitizedHTMLContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.sanitizedHTMLContent)
      writer.name("author")
      Author9.obj(true).toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * =================================================================
   * |                      OnTalkPublicCallSummary                  |
   * =================================================================
   */

  object OnTalkPublicCallSummary : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary> {
    val RESPONSE_NAMES = listOf<String>(
        "timestamp",
        "isTrusted",
        "summary",
        "recording",
        "isTranscriptionVisible",
        "call"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary {
      var timestamp: String? = null
      var isTrusted: Boolean? = null
      var summary: String? = null
      var recording: com.zendesk.graphql.fragment.TicketConversationEvent.Recording1? = null
      var isTranscriptionVisible: Boolean? = null
      var call: com.zendesk.graphql.fragment.TicketConversationEvent.Call1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isTrusted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
          // Recording1 is read through plain obj(), without a buffer. Its fromJson reads straight
          // through and never rewinds.
          3 -> recording = Recording1.obj().fromJson(reader,
              customScalarAdapters)
          4 -> isTranscriptionVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> call = Call1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // isTrusted and isTranscriptionVisible are required here. An absent or null boolean throws
      // at !! rather than turning into false.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary(
          timestamp = timestamp!!,
          isTrusted = isTrusted!!,
          summary = summary!!,
          recording = recording!!,
          isTranscriptionVisible = isTranscriptionVisible!!,
          call = call!!
      )
    }

    /**
     * All six fields are always written, in the same order as RESPONSE_NAMES. "recording" and
     * "call" use the same wrappers on the way out as on the way in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("isTrusted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("recording")
      Recording1.obj().toJson(writer, customScalarAdapters, value.recording)
      writer.name("isTranscriptionVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTranscriptionVisible)
      writer.name("call")
      Call1.obj(true).toJson(writer, customScalarAdapters, value.call)
    }
  }

  /**
   * =================================================================
   * |                          Recording1                           |
   * =================================================================
   */

  object Recording1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Recording1> {
    val RESPONSE_NAMES = listOf<String>(
        "url",
        "type"
    )

    /**
     * "type" is turned into a RecordingType by RecordingType_ResponseAdapter, and "url" stays a
     * plain string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Recording1 {
      var url: String? = null
      var type: RecordingType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = RecordingType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A recording with no url or no type throws instead of being
      // built.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Recording1(
          url = url!!,
          type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Recording1) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      RecordingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * =================================================================
   * |                          Recording                            |
   * =================================================================
   */

  object Recording : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Recording> {
    /**
     * This has the same field list as Recording1, but the result is a different type. A field
     * change here does not reach Recording1.
     */
    val RESPONSE_NAMES = listOf<String>(
        "url",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Recording {
      var url: String? = null
      var type: RecordingType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = RecordingType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.TicketConversationEvent.Recording(
          url = url!!,
          type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Recording) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      RecordingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
