package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each nested object reads and writes one variant of a TicketConversationEvent selection. Each
 * variant holds its `__typename` plus one fragment, and does its work by delegating to that
 * fragment's adapter.
 */
object TicketConversationEventImpl_ResponseAdapter {
  // actor adapters
  object Actor : Adapter<TicketConversationEvent.Actor> {
    /**
     * Reads the same JSON object twice. The first pass picks up only `__typename`. The second
     * pass, after rewinding, lets the author fragment adapter read every field it needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Actor {
      var __typename: String? = null
      while (true) {
        // The loop stops at the first name not in RESPONSE_NAMES or at the object's end. Any other
        // fields are left for the fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind must come before the fragment read. Without it, the author adapter would start
      // where the loop stopped and could miss fields that came before that point.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      // `__typename!!` throws a NullPointerException if the object had no `__typename` field, so
      // that field is required input.
      return TicketConversationEvent.Actor(
        __typename = __typename!!,
        author = author
      )
    }

    /**
     * Writes into an object that the caller has already opened. No beginObject or endObject is
     * called here. The author fragment's fields are added to the same object, right after
     * `__typename`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Actor) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    /**
     * The order of this list must match the `when` branches in fromJson. Index 0 is `__typename`.
     * Adding a name means adding a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass read and flat write as Actor. This is a separate object only because
   * TicketConversationEvent.Actor1 is a separate type.
   */
  object Actor1 : Adapter<TicketConversationEvent.Actor1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Actor1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Actor1(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Actor1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for TicketConversationEvent.Actor2.
   */
  object Actor2 : Adapter<TicketConversationEvent.Actor2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Actor2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Actor2(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Actor2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for TicketConversationEvent.Actor3.
   */
  object Actor3 : Adapter<TicketConversationEvent.Actor3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Actor3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Actor3(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Actor3) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for TicketConversationEvent.Actor4.
   */
  object Actor4 : Adapter<TicketConversationEvent.Actor4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Actor4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Actor4(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Actor4) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for TicketConversationEvent.Actor5.
   */
  object Actor5 : Adapter<TicketConversationEvent.Actor5> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Actor5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Actor5(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Actor5) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for TicketConversationEvent.Actor6.
   */
  object Actor6 : Adapter<TicketConversationEvent.Actor6> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Actor6 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Actor6(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Actor6) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // article adapters
  object Article : Adapter<TicketConversationEvent.Article> {
    /**
     * Follows the same pattern as the actor adapters, but delegates to the article fragment
     * adapter instead of the author one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Article {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind gives the article fragment adapter the whole object, including any fields the
      // `__typename` loop passed.
      reader.rewind()
      val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Article(
        __typename = __typename!!,
        article = article
      )
    }

    /**
     * The article fragment's fields are written flat into the caller's open object, after
     * `__typename`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Article) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Article, for TicketConversationEvent.Article1.
   */
  object Article1 : Adapter<TicketConversationEvent.Article1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Article1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Article1(
        __typename = __typename!!,
        article = article
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Article1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Article, for TicketConversationEvent.Article2.
   */
  object Article2 : Adapter<TicketConversationEvent.Article2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Article2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Article2(
        __typename = __typename!!,
        article = article
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Article2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // attachment adapters
  object Attachment : Adapter<TicketConversationEvent.Attachment> {
    /**
     * Follows the same two-pass read as the others, but delegates to the attachment fragment
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Attachment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind lets the attachment fragment adapter read the object from its start rather
      // than from where the loop stopped.
      reader.rewind()
      val attachment = AttachmentImpl_ResponseAdapter.Attachment.fromJson(reader, customScalarAdapters)

      return TicketConversationEvent.Attachment(
        __typename = __typename!!,
        attachment = attachment
      )
    }

    /**
     * Writes `__typename`, then the attachment fragment's fields, all into the object the caller
     * has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Attachment) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AttachmentImpl_ResponseAdapter.Attachment.toJson(writer, customScalarAdapters, value.attachment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
