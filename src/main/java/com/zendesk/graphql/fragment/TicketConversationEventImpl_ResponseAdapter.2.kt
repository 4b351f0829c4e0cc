package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Adapters for the nested objects of TicketConversationEvent. Each one reads only __typename
 * itself and hands the same JSON object to a fragment adapter, so both sets of fields come from
 * one object with no extra nesting.
 */
object TicketConversationEventImpl_ResponseAdapter {
  /**
   * Pairs __typename with the attachment fragment, which AttachmentImpl_ResponseAdapter reads from
   * and writes to the same object.
   */
  public object Attachment1 : Adapter<TicketConversationEvent.Attachment1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Attachment1 {
      var __typename: String? = null

      while (true) {
        // selectName gives the index of the next name found in RESPONSE_NAMES. Any result other
        // than 0 ends the loop. A repeated __typename overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the current object so the fragment adapter sees
      // every field, including the ones the loop already passed. Without it the fragment would
      // start partway through the object. The reader must therefore support rewinding.
      reader.rewind()
      val attachment = AttachmentImpl_ResponseAdapter.Attachment.fromJson(
        reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object had no __typename, and this
      // happens only after the fragment has already been read.
      return TicketConversationEvent.Attachment1(
        __typename = __typename!!,
        attachment = attachment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Attachment1,
    ) {
      // This method never opens or closes an object, so the caller does. The fragment adapter then
      // writes its fields into that same object after __typename, matching the flat layout
      // fromJson reads.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // attachment is non-null in this type, so the fragment fields are always written.
      com.zendesk.graphql.fragment.AttachmentImpl_ResponseAdapter.Attachment.toJson(writer, customScalarAdapters, value.attachment)
    }
  }

  public object Author : Adapter<TicketConversationEvent.Author> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the numbered Author adapters, a missing __typename fails here with an
      // IllegalStateException carrying this message. It fails before any fragment is read, since
      // the type check below needs the name.
      check(__typename != null) {
        "__typename was not found"
      }

      // The user fragment is only read for the concrete types that implement it
      var handoffActionUser: HandoffActionUser? = null
      // True only when __typename is one of the listed names. For any other name the reader is not
      // rewound and handoffActionUser stays null.
      if (possibleTypes("Agent","AnswerBot","ChannelActor","ChatBot","ChatTrigger","Customer","DeletedUser","SunshineConversationsMessagingUser","SystemUser","TicketFollower","UnknownActor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        handoffActionUser = HandoffActionUserImpl_ResponseAdapter.HandoffActionUser.fromJson(
          reader, customScalarAdapters)
      }

      return TicketConversationEvent.Author(
        __typename = __typename,
        handoffActionUser = handoffActionUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so an author of an unlisted type is written with
      // __typename alone. Reading that output back gives null again, because its __typename is
      // still outside the list.
      if (value.handoffActionUser != null) {
        com.zendesk.graphql.fragment.HandoffActionUserImpl_ResponseAdapter.HandoffActionUser.toJson(writer, customScalarAdapters, value.handoffActionUser)
      }
    }
  }

  /**
   * Author1 through Author8 share one shape: __typename plus a required author fragment handled by
   * AuthorImpl_ResponseAdapter. Only the target class differs, so a change to one usually belongs
   * in all eight.
   */
  public object Author1 : Adapter<TicketConversationEvent.Author1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in Attachment1: the author fragment has to read the whole object, not just
      // the fields after __typename.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      // A missing __typename surfaces here as a NullPointerException, after the author fragment
      // has been parsed.
      return TicketConversationEvent.Author1(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author1,
    ) {
      // The caller owns the surrounding object. __typename goes first, and the author fragment's
      // fields follow in the same object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // author is never null in this type, so the fragment fields are always written, unlike the
      // optional fragment in Author.
      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  public object Author2 : Adapter<TicketConversationEvent.Author2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return TicketConversationEvent.Author2(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  public object Author3 : Adapter<TicketConversationEvent.Author3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author3 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return TicketConversationEvent.Author3(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author3,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  public object Author4 : Adapter<TicketConversationEvent.Author4> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author4 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return TicketConversationEvent.Author4(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author4,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  public object Author5 : Adapter<TicketConversationEvent.Author5> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author5 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return TicketConversationEvent.Author5(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author5,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  public object Author6 : Adapter<TicketConversationEvent.Author6> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author6 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return TicketConversationEvent.Author6(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author6,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  public object Author7 : Adapter<TicketConversationEvent.Author7> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author7 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return TicketConversationEvent.Author7(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author7,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  public object Author8 : Adapter<TicketConversationEvent.Author8> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author8 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return TicketConversationEvent.Author8(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TicketConversationEvent.Author8,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }
}
