/*
 * Converts between GraphQL response JSON and the TicketConversationEvent model. The conversion
 * uses Apollo adapters, one stateless object per nested model type.
 * TicketConversationEvent.fromJson first reads __typename, id and originatedFrom. It then tests
 * the type condition of each event kind against __typename, and for the one that matches it
 * rewinds the reader so the matching On* adapter can read that kind's own fields from the same
 * JSON object. Wrapper adapters such as Actor, Author1, Call or OcbActor also read only
 * __typename, rewind, and hand the whole object to a fragment adapter defined elsewhere, so every
 * call site that reaches them wraps them in obj(true), which buffers the nested object and makes
 * rewind possible. Each toJson mirrors its fromJson, writing fields flat into an object that the
 * caller has already opened.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.zendesk.graphql.type.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE
import com.zendesk.graphql.type.CHAT_CONVERSATION_SATISFACTION_SCORE
import com.zendesk.graphql.type.RecordingType
import com.zendesk.graphql.type.adapter.CHAT_CONVERSATION_MESSAGE_STATUS_TYPE_ResponseAdapter
import com.zendesk.graphql.type.adapter.CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter
import com.zendesk.graphql.type.adapter.RecordingType_ResponseAdapter

/**
 * Namespace for the adapter objects. Each holds only an immutable RESPONSE_NAMES list, so one
 * instance can serve any number of reads and writes at once. The adapters call each other by short
 * name: TicketConversationEvent reaches OnInternalNote, which reaches Author3 and Attachment,
 * which reach fragment adapters such as AuthorImpl_ResponseAdapter and
 * AttachmentImpl_ResponseAdapter.
 */
object TicketConversationEventImpl_ResponseAdapter {
  // actor adapters
  object Actor : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Actor> {
    /**
     * Makes two passes over one JSON object. The first pass picks out __typename. The second pass,
     * after rewind, gives the whole object to AuthorImpl_ResponseAdapter.Author so that adapter
     * can read whatever fields its fragment selects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Actor {
      // Stays null until the name is met; if __typename appears twice, the later value overwrites
      // the earlier one.
      var __typename: String? = null
      while (true) {
        // selectName gives the position of the next recognized name in RESPONSE_NAMES, so 0 means
        // __typename, and it passes over names that are not listed. Any other result, such as -1
        // at the end of the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has moved the reader forward, possibly to the end of the object. Without the
      // rewind, the fragment adapter would start mid-object and never see fields that came before
      // or alongside __typename.
      reader.rewind()
      // Reads the author fragment from the same fields at the same level. Its result becomes the
      // author property; it is not read from a nested JSON object.
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object had no __typename. This happens
      // only after the fragment pass has already run.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Actor(
        __typename = __typename!!,
        author = author
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its own fields to the same open
     * object. Opening and closing that object is the caller's job, done here by Actor.obj(true) in
     * OnChatConversationAttachment.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Actor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this call. The fragment's fields therefore sit beside
      // __typename, matching how fromJson read them from a single object.
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    /**
     * Only __typename is matched in the first pass; every other field is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass read and flat write as Actor. This is a separate object only because
   * com.zendesk.graphql.fragment.TicketConversationEvent.Actor1 is a separate type.
   */
  object Actor1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Actor1> {
    /**
     * Serves the actor field of OnChatConversationDisplayNameChange, which passes obj(true) so the
     * rewind here has a buffered object to go back over. A missing __typename ends in a
     * NullPointerException at the constructor call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Actor1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the first field of the actor object so the author fragment sees
      // every field, including __typename itself.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Actor1(
        __typename = __typename!!,
        author = author
      )
    }

    /**
     * Runs inside the object that Actor1.obj(true) opens in
     * OnChatConversationDisplayNameChange.toJson, so __typename and the author fragment's fields
     * end up side by side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Actor1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for com.zendesk.graphql.fragment.TicketConversationEvent.Actor2.
   */
  object Actor2 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Actor2> {
    /**
     * Serves the actor field of OnChatConversationEmailChange. Like Actor, it relies on that call
     * site's obj(true) to make the rewind below possible.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Actor2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass consumed the object, so the fragment pass must start again from its
      // beginning.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Actor2(
        __typename = __typename!!,
        author = author
      )
    }

    /**
     * Writes the same flat shape that fromJson reads, so a value read here serializes back to one
     * object holding __typename plus the fragment fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Actor2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for com.zendesk.graphql.fragment.TicketConversationEvent.Actor3.
   */
  object Actor3 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Actor3> {
    /**
     * Serves the actor field of OnChatConversationJoin; the two-pass read needs the buffered
     * reader that Actor3.obj(true) supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Actor3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      // Both properties come from the same JSON object. author is the fragment adapter's result,
      // and __typename must have been present.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Actor3(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Actor3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for com.zendesk.graphql.fragment.TicketConversationEvent.Actor4.
   */
  object Actor4 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Actor4> {
    /**
     * Serves the actor field of OnChatConversationLeave, reached through Actor4.obj(true) so the
     * nested object can be read twice.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Actor4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds only within the buffered actor object, not the enclosing event, because obj(true)
      // scopes the buffer to this nested value.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Actor4(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Actor4) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for com.zendesk.graphql.fragment.TicketConversationEvent.Actor5.
   */
  object Actor5 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Actor5> {
    /**
     * Serves the actor field of OnChatConversationMessage, reached through Actor5.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Actor5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException here; the author fragment result needs no
      // such check because the fragment adapter returns it directly.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Actor5(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Actor5) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Actor, for com.zendesk.graphql.fragment.TicketConversationEvent.Actor6.
   */
  object Actor6 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Actor6> {
    /**
     * Serves the actor field of OnChatConversationSatisfactionScoreRequest, reached through
     * Actor6.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Actor6 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Actor6(
        __typename = __typename!!,
        author = author
      )
    }

    /**
     * Called between the beginObject and endObject that Actor6.obj(true) writes, so nothing here
     * opens or closes an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Actor6) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // article adapters
  object Article : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Article> {
    /**
     * The first pass reads only __typename. The second pass lets the article fragment adapter read
     * its own fields from the start of the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Article {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the article fragment would begin where the __typename loop stopped and
      // miss earlier fields.
      reader.rewind()
      val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

      // __typename!! fails with NullPointerException if the article object had no __typename.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Article(
        __typename = __typename!!,
        article = article
      )
    }

    /**
     * Writes __typename, then the article fragment's fields into the same object opened by
     * Article.obj(true) in OnAnswerBotSolution.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Article) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Article, for com.zendesk.graphql.fragment.TicketConversationEvent.Article1.
   */
  object Article1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Article1> {
    /**
     * Serves the article inside each Suggestion of OnAnswerBotSuggestionAddition. Suggestion calls
     * it through Article1.obj(true), so each article is buffered on its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Article1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this suggestion's article only; other suggestions in the list
      // are buffered separately.
      reader.rewind()
      val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Article1(
        __typename = __typename!!,
        article = article
      )
    }

    /**
     * Writes the flat shape back inside the object that Suggestion.toJson opens through
     * Article1.obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Article1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same as Article, for com.zendesk.graphql.fragment.TicketConversationEvent.Article2.
   */
  object Article2 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Article2> {
    /**
     * Serves the article field of OnKnowledgeLinkAccepted, reached through Article2.obj(true) so
     * the two-pass read has a rewindable reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Article2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val article = ArticleImpl_ResponseAdapter.Article.fromJson(reader, customScalarAdapters)

      // __typename must be present or this throws NullPointerException; the article fragment
      // result is passed through unchanged.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Article2(
        __typename = __typename!!,
        article = article
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Article2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArticleImpl_ResponseAdapter.Article.toJson(writer, customScalarAdapters, value.article)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // attachment adapters
  object Attachment : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Attachment> {
    /**
     * Reads __typename first, then rewinds and gives the same element object to
     * AttachmentImpl_ResponseAdapter.Attachment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Attachment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each array element gets its own buffer from obj(true), so this rewind stays inside the
      // current attachment.
      reader.rewind()
      val attachment = AttachmentImpl_ResponseAdapter.Attachment.fromJson(reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Attachment(
        __typename = __typename!!,
        attachment = attachment
      )
    }

    /**
     * Called once per list element by the list adapter, between the beginObject and endObject that
     * obj(true) writes for that element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Attachment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AttachmentImpl_ResponseAdapter.Attachment.toJson(writer, customScalarAdapters, value.attachment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Element adapter for OnPublicMessage.attachments. It has the same two-pass read as Attachment
   * and the same AttachmentImpl fragment behind it, but produces the Attachment1 type.
   */
  public object Attachment1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Attachment1> {
    /**
     * Lists only __typename; the attachment fragment reads the rest after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Attachment1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this one buffered attachment so the fragment sees all of its
      // fields.
      reader.rewind()
      val attachment = AttachmentImpl_ResponseAdapter.Attachment.fromJson(
        reader, customScalarAdapters)

      // A missing __typename surfaces here as a NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Attachment1(
        __typename = __typename!!,
        attachment = attachment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Attachment1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This is the same fragment adapter that Attachment.toJson uses, written with its full
      // package name.
      com.zendesk.graphql.fragment.AttachmentImpl_ResponseAdapter.Attachment.toJson(writer, customScalarAdapters, value.attachment)
    }
  }

  /**
   * Author of an OnChatConversationHistoryContextMessage event. Unlike Author1 to Author9, it
   * reads the user fragment only for some concrete types, so handoffActionUser can be null. It is
   * reached through Author.obj(true).
   */
  public object Author : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads __typename first. Only when that type is in the list below does it rewind and read the
     * HandoffActionUser fragment from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException carrying this message, where the other adapters fail with
      // NullPointerException from !!. After this check __typename is known to be non-null, so it
      // is passed below without !!.
      check(__typename != null) {
        "__typename was not found"
      }

      // The user fragment is only read for the concrete types that implement it
      var handoffActionUser: HandoffActionUser? = null
      // evaluate returns true only when __typename is one of these eleven names. For example,
      // "Agent" takes the branch and fills handoffActionUser, while any name outside the list
      // skips the second pass and leaves it null.
      if (possibleTypes("Agent","AnswerBot","ChannelActor","ChatBot","ChatTrigger","Customer","DeletedUser","SunshineConversationsMessagingUser","SystemUser","TicketFollower","UnknownActor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds only on the matching branch. On the other branch the reader stays where the
        // __typename loop stopped.
        reader.rewind()
        handoffActionUser = HandoffActionUserImpl_ResponseAdapter.HandoffActionUser.fromJson(
          reader, customScalarAdapters)
      }

      // handoffActionUser is passed through as is, so a non-matching type yields an Author with
      // only __typename set.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Author(
        __typename = __typename,
        handoffActionUser = handoffActionUser
      )
    }

    /**
     * Writes __typename and, only when the fragment is present, its fields. An author read without
     * the fragment therefore writes back as __typename alone.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Mirrors the type check in fromJson: a null fragment means the type did not match, so
      // nothing more is written.
      if (value.handoffActionUser != null) {
        com.zendesk.graphql.fragment.HandoffActionUserImpl_ResponseAdapter.HandoffActionUser.toJson(writer, customScalarAdapters, value.handoffActionUser)
      }
    }
  }

  /**
   * Author of OnFacebookPost, reached through Author1.obj(true). It reads the AuthorImpl fragment
   * for every type, with no type check, so author is never null.
   */
  public object Author1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed because the fragment adapter reads from the first field of the object; the call
      // site's obj(true) buffer makes this possible.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Author1(
        __typename = __typename!!,
        author = author
      )
    }

    /**
     * Writes __typename, then the AuthorImpl fields, flat in the object opened by
     * OnFacebookPost.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnFacebookPrivateMessage, reached through Author2.obj(true); it has the same
   * unconditional two-pass read as Author1.
   */
  public object Author2 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds inside the buffered author object so AuthorImpl_ResponseAdapter.Author can read it
      // from the top.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      // __typename!! throws NullPointerException when absent; author always holds the fragment
      // result.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Author2(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnInternalNote, reached through Author3.obj(true).
   */
  public object Author3 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author3 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The second pass over the author object; it needs the buffer that obj(true) provides at the
      // call site.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Author3(
        __typename = __typename!!,
        author = author
      )
    }

    /**
     * Writes the same flat shape that fromJson reads, inside the object opened by
     * OnInternalNote.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnKnowledgeLinkAccepted, reached through Author4.obj(true).
   */
  public object Author4 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author4> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author4 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Restarts the author object for the fragment read; without it the fragment adapter would
      // see no remaining fields.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Author4(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnNotImplementedMessage, reached through Author5.obj(true).
   */
  public object Author5 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author5> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author5 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      // Fails with NullPointerException at __typename!! if the author object lacked it.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Author5(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnPublicMessage, reached through Author6.obj(true).
   */
  public object Author6 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author6> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author6 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered author object so the fragment pass starts from its first field.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Author6(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author6,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnSideConversationCreation, reached through Author7.obj(true).
   */
  public object Author7 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author7> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author7 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      // __typename is required here, unlike the optional subject of the event that holds this
      // author.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Author7(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author7,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnTwitterDirectMessage, reached through Author8.obj(true).
   */
  public object Author8 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author8> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author8 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field of the author object before the fragment read.
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(
        reader, customScalarAdapters)

      return com.zendesk.graphql.fragment.TicketConversationEvent.Author8(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.Author8,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.zendesk.graphql.fragment.AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Author of OnTwitterMention, reached through Author9.obj(true).
   */
  object Author9 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Author9> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass reads __typename; the second reads the AuthorImpl fragment after the rewind
     * that the comment below marks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Author9 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields again from the start of the object
      reader.rewind()
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)


      // A missing __typename throws NullPointerException at __typename!!.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Author9(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Author9) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Reads the call of an OnTalkInternalCallSummary event in two passes, first __typename and then
   * CallImpl_ResponseAdapter.Call over the same object. This is why that call site uses
   * Call.obj(true).
   */
  object Call : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Call> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Call {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the call fragment adapter sees every field of the call object from its start.
      reader.rewind()
      val call = CallImpl_ResponseAdapter.Call.fromJson(reader, customScalarAdapters)


      // __typename!! throws NullPointerException if absent; call is the fragment result.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Call(
        __typename = __typename!!,
        call = call
      )
    }

    /**
     * Writes __typename and then the call fragment's fields into the object opened by
     * Call.obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Call) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CallImpl_ResponseAdapter.Call.toJson(writer, customScalarAdapters, value.call)
    }
  }

  /**
   * Call of OnTalkPublicCallSummary, reached through Call1.obj(true); it reads the same CallImpl
   * fragment as Call.
   */
  object Call1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Call1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Call1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second pass over the buffered call object, needed by the fragment adapter.
      reader.rewind()
      val call = CallImpl_ResponseAdapter.Call.fromJson(reader, customScalarAdapters)


      return com.zendesk.graphql.fragment.TicketConversationEvent.Call1(
        __typename = __typename!!,
        call = call
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Call1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CallImpl_ResponseAdapter.Call.toJson(writer, customScalarAdapters, value.call)
    }
  }

  /**
   * Single-pass adapter for OnChatConversationGroupTransfer.currentGroup. It never rewinds, so its
   * call site uses obj() without buffering.
   */
  object CurrentGroup : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.CurrentGroup> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.CurrentGroup {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is name, the only listed field; selectName passes over any other field in the
          // group object.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is required, so a group object without it throws NullPointerException here.
      return com.zendesk.graphql.fragment.TicketConversationEvent.CurrentGroup(
        name = name!!
      )
    }

    /**
     * Writes only name; any other field the server sent was not kept and is not written back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.CurrentGroup) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Plain adapter for the facebookAuthor of OnFacebookPrivateMessage, with four required strings
   * and no rewind, so FacebookAuthor.obj() needs no buffer.
   */
  object FacebookAuthor : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.FacebookAuthor> {
    /**
     * Positions matter: the when below maps 0 to id, 1 to name, 2 to profileUrl and 3 to
     * avatarUrl. So a JSON field "avatarUrl" yields 3 and fills avatarUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "profileUrl", "avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.FacebookAuthor {
      var id: String? = null
      var name: String? = null
      var profileUrl: String? = null
      var avatarUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any order in the JSON works; each name fills its own variable when it is met.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every one of the four must be present, or the first missing one throws
      // NullPointerException at its !!.
      return com.zendesk.graphql.fragment.TicketConversationEvent.FacebookAuthor(
        id = id!!,
        name = name!!,
        profileUrl = profileUrl!!,
        avatarUrl = avatarUrl!!
      )
    }

    /**
     * Writes the four fields in the order of RESPONSE_NAMES, each under its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.FacebookAuthor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("profileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.profileUrl)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }

  /**
   * Reads the ocbActor of an OnSunshineConversationsTextMessage event. It reads __typename,
   * rewinds, and reads the ActorImpl fragment from the same object, so OcbActor.obj(true) is used
   * there.
   */
  object OcbActor : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered actor so ActorImpl_ResponseAdapter.Actor starts at its first field.
      reader.rewind()
      val actor = ActorImpl_ResponseAdapter.Actor.fromJson(reader, customScalarAdapters)


      return com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor(
        __typename = __typename!!,
        actor = actor
      )
    }

    /**
     * Writes __typename, then the actor fragment's fields, flat in the object opened by
     * OcbActor.obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActorImpl_ResponseAdapter.Actor.toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * ocbActor of OnSunshineConversationsFileUpload, reached through OcbActor1.obj(true); it reads
   * the same ActorImpl fragment as OcbActor.
   */
  object OcbActor1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second pass over the buffered ocbActor object for the fragment read.
      reader.rewind()
      val actor = ActorImpl_ResponseAdapter.Actor.fromJson(reader, customScalarAdapters)


      return com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor1(
        __typename = __typename!!,
        actor = actor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActorImpl_ResponseAdapter.Actor.toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Reads the fields that AnswerBotSolution events add. TicketConversationEvent.fromJson calls it
   * right after a rewind, so it sees the whole event object, and selectName passes over the fields
   * it does not list, such as __typename and id.
   */
  object OnAnswerBotSolution : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSolution> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "article")

    /**
     * Single pass; it never rewinds, so it can be called directly on the rewound event reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSolution {
      var timestamp: String? = null
      var article: com.zendesk.graphql.fragment.TicketConversationEvent.Article? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // article goes through Article.obj(true) because the Article adapter rewinds; the buffer
          // covers only this nested article object.
          1 -> article = Article.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; a missing one throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSolution(
        timestamp = timestamp!!,
        article = article!!
      )
    }

    /**
     * The timestamp and article fields are added to the event object that
     * TicketConversationEvent.toJson is writing; only article opens a nested object, through
     * obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSolution) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("article")
      Article.obj(true).toJson(writer, customScalarAdapters, value.article)
    }
  }

  /**
   * Reads the fields that AnswerBotSuggestionAddition events add, in one pass over the rewound
   * event object.
   */
  object OnAnswerBotSuggestionAddition : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSuggestionAddition> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSuggestionAddition {
      var timestamp: String? = null
      var suggestions: List<com.zendesk.graphql.fragment.TicketConversationEvent.Suggestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array and gives each element to Suggestion through obj(). No buffer is
          // needed at this level because Suggestion never rewinds; Suggestion itself buffers each
          // article.
          1 -> suggestions = Suggestion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // suggestions must be present; an empty array gives an empty list, while a missing field
      // throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSuggestionAddition(
        timestamp = timestamp!!,
        suggestions = suggestions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSuggestionAddition) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("suggestions")
      // Writes the list back as an array of objects, each holding one article.
      Suggestion.obj().list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  /**
   * Reads the fields that ChatConversationAttachment events add, from the event object after
   * TicketConversationEvent.fromJson rewinds it.
   */
  object OnChatConversationAttachment : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationAttachment> {
    /**
     * Index order drives the when below; for example, "size" is position 4 and goes through
     * IntAdapter, and "actor" is position 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "filename", "url", "mimeType",
        "size", "attachmentId", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationAttachment {
      // Underscore-prefixed locals hold each field until the loop ends; all start null so a
      // missing field can be detected.
      var _timestamp: String? = null
      var _filename: String? = null
      var _url: String? = null
      var _mimeType: String? = null
      var _size: Int? = null
      var _attachmentId: String? = null
      var _actor: com.zendesk.graphql.fragment.TicketConversationEvent.Actor? = null
      // The label lets the else branch leave the while loop from inside the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filename = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          // size is read as an Int, not a String, and is required.
          4 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null. attachmentId also stays null when the field
          // is absent, and it is the only field here that reaches the constructor without !!.
          5 -> _attachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The actor goes through Actor.obj(true) because the Actor adapter rewinds within it.
          6 -> _actor = Actor.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except attachmentId is checked with !!, so the first missing one throws
      // NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationAttachment(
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
     * Writes every field under its name in the order of RESPONSE_NAMES, into the event object that
     * is already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationAttachment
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

      // attachmentId is always written; when it is null, NullableStringAdapter writes a JSON null
      // instead of leaving the key out.
      writer.name("attachmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachmentId)

      writer.name("actor")
      // Opens a nested object through obj(true) and lets Actor write __typename and the author
      // fragment inside it.
      Actor.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Reads the fields that ChatConversationDisplayNameChange events add, in one pass over the
   * rewound event object.
   */
  object OnChatConversationDisplayNameChange : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationDisplayNameChange> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "previousDisplayName", "currentDisplayName",
        "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationDisplayNameChange {
      var _timestamp: String? = null
      var _previousDisplayName: String? = null
      var _currentDisplayName: String? = null
      var _actor: com.zendesk.graphql.fragment.TicketConversationEvent.Actor1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _previousDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Actor1.obj(true) buffers the nested actor so the Actor1 adapter can rewind within it.
          3 -> _actor = Actor1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required, including both display names.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationDisplayNameChange(
        timestamp = _timestamp!!,
        previousDisplayName = _previousDisplayName!!,
        currentDisplayName = _currentDisplayName!!,
        actor = _actor!!
      )
    }

    /**
     * Writes the timestamp, both names and the actor, in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationDisplayNameChange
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
   * Reads the fields that ChatConversationEmailChange events add; previousEmail and currentEmail
   * are both required strings.
   */
  object OnChatConversationEmailChange : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEmailChange> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "previousEmail", "currentEmail", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEmailChange {
      var _timestamp: String? = null
      var _previousEmail: String? = null
      var _currentEmail: String? = null
      var _actor: com.zendesk.graphql.fragment.TicketConversationEvent.Actor2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _previousEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          // The actor is buffered with Actor2.obj(true) so its adapter can read it twice.
          3 -> _actor = Actor2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing timestamp, email or actor throws NullPointerException here.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEmailChange(
        timestamp = _timestamp!!,
        previousEmail = _previousEmail!!,
        currentEmail = _currentEmail!!,
        actor = _actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEmailChange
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

  /**
   * Reads the single field that ChatConversationEnd events add.
   */
  object OnChatConversationEnd : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEnd> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEnd {
      var _timestamp: String? = null
      // Only timestamp is listed, so every other event field is passed over before the loop ends.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // timestamp is required; without it this throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEnd(
        timestamp = _timestamp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEnd
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  /**
   * Reads the fields that ChatConversationGroupTransfer events add: a required timestamp, an
   * optional previous group and a required current group.
   */
  object OnChatConversationGroupTransfer : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationGroupTransfer> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "previousGroup", "currentGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationGroupTransfer {
      var _timestamp: String? = null
      var _previousGroup: com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup? = null
      var _currentGroup: com.zendesk.graphql.fragment.TicketConversationEvent.CurrentGroup? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for previousGroup; a non-null value is read by
          // PreviousGroup through an unbuffered obj(), since PreviousGroup never rewinds.
          1 -> _previousGroup =
              PreviousGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          // currentGroup has no nullable() wrapper, so a JSON null here is not accepted the way it
          // is for previousGroup.
          2 -> _currentGroup = CurrentGroup.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // previousGroup is passed without !!, so both an absent field and a JSON null give null;
      // currentGroup is required.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationGroupTransfer(
        timestamp = _timestamp!!,
        previousGroup = _previousGroup,
        currentGroup = _currentGroup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationGroupTransfer
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      // A null previousGroup is written as JSON null through the nullable() wrapper, so the key is
      // always present.
      writer.name("previousGroup")
      PreviousGroup.obj().nullable().toJson(writer, customScalarAdapters,
          value.previousGroup)

      writer.name("currentGroup")
      CurrentGroup.obj().toJson(writer, customScalarAdapters, value.currentGroup)
    }
  }

  /**
   * Reads the fields that ChatConversationHistoryContextMessage events add. Its author is the
   * type-checked Author adapter, not one of the Author1 to Author9 wrappers.
   */
  object OnChatConversationHistoryContextMessage : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationHistoryContextMessage> {
    val RESPONSE_NAMES: List<String> = listOf("author", "timestamp", "originalMessageType", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationHistoryContextMessage {
      var _author: com.zendesk.graphql.fragment.TicketConversationEvent.Author? = null
      var _timestamp: String? = null
      var _originalMessageType: String? = null
      var _content: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Author.obj(true) buffers the author so that Author can rewind when its __typename
          // qualifies for the HandoffActionUser fragment.
          0 -> _author = Author.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _originalMessageType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required; inside author, only handoffActionUser may be null.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationHistoryContextMessage(
        author = _author!!,
        timestamp = _timestamp!!,
        originalMessageType = _originalMessageType!!,
        content = _content!!
      )
    }

    /**
     * Writes the author as a nested object first, matching the order of RESPONSE_NAMES, then the
     * three strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationHistoryContextMessage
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
   * Reads the fields that ChatConversationJoin events add: a timestamp and a buffered actor.
   */
  object OnChatConversationJoin : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationJoin> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationJoin {
      var _timestamp: String? = null
      var _actor: com.zendesk.graphql.fragment.TicketConversationEvent.Actor3? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Actor3.obj(true) gives the Actor3 adapter the buffered object it needs for its rewind.
          1 -> _actor = Actor3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required; a missing one throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationJoin(
        timestamp = _timestamp!!,
        actor = _actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationJoin
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("actor")
      Actor3.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Reads the fields that ChatConversationLeave events add, with the same shape as
   * OnChatConversationJoin but with the Actor4 type.
   */
  public object OnChatConversationLeave : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationLeave>
      {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationLeave {
      var timestamp: String? = null
      var actor: com.zendesk.graphql.fragment.TicketConversationEvent.Actor4? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered through obj(true) because Actor4 reads the actor object twice.
          1 -> actor = Actor4.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // timestamp and actor must both be present.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationLeave(
        timestamp = timestamp!!,
        actor = actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationLeave,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("actor")
      Actor4.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Reads the fields that ChatConversationMessage events add: timestamp, content and a buffered
   * actor.
   */
  public object OnChatConversationMessage :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "content", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessage {
      var timestamp: String? = null
      var content: String? = null
      var actor: com.zendesk.graphql.fragment.TicketConversationEvent.Actor5? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          // Actor5.obj(true) buffers the nested actor for the two-pass read inside Actor5.
          2 -> actor = Actor5.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required; the first missing one throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessage(
        timestamp = timestamp!!,
        content = content!!,
        actor = actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("actor")
      Actor5.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Reads the fields that ChatConversationMessageStatus events add, including an enum-typed status
   * and an optional parent message id.
   */
  public object OnChatConversationMessageStatus :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessageStatus> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "messageStatus",
      "statusTimestamp",
      "parentMessageId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessageStatus {
      var timestamp: String? = null
      var messageStatus: CHAT_CONVERSATION_MESSAGE_STATUS_TYPE? = null
      var statusTimestamp: String? = null
      var parentMessageId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum response adapter turns the JSON value into a
          // CHAT_CONVERSATION_MESSAGE_STATUS_TYPE; the field is required.
          1 -> messageStatus =
              CHAT_CONVERSATION_MESSAGE_STATUS_TYPE_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)
          2 -> statusTimestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // parentMessageId accepts JSON null and stays null when absent; it is the only optional
          // field here.
          3 -> parentMessageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // timestamp, messageStatus and statusTimestamp are required; parentMessageId passes through
      // without a check.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessageStatus(
        timestamp = timestamp!!,
        messageStatus = messageStatus!!,
        statusTimestamp = statusTimestamp!!,
        parentMessageId = parentMessageId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessageStatus,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("messageStatus")
      // Writes the enum back through the same response adapter that read it, so the JSON form
      // stays symmetric.
      CHAT_CONVERSATION_MESSAGE_STATUS_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.messageStatus)
      writer.name("statusTimestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusTimestamp)
      // Always writes parentMessageId, as JSON null when it is null.
      writer.name("parentMessageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentMessageId)
    }
  }

  /**
   * Reads the fields that ChatConversationSatisfactionCommentChange events add; only the previous
   * comment may be null.
   */
  public object OnChatConversationSatisfactionCommentChange :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionCommentChange> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "previousComment",
      "currentComment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionCommentChange {
      var timestamp: String? = null
      var previousComment: String? = null
      var currentComment: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // previousComment uses the nullable adapter, so a JSON null or an absent field both
          // leave it null.
          1 -> previousComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // currentComment uses StringAdapter and is required, unlike previousComment.
          2 -> currentComment = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only timestamp and currentComment are checked with !!.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionCommentChange(
        timestamp = timestamp!!,
        previousComment = previousComment,
        currentComment = currentComment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionCommentChange,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("previousComment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previousComment)
      writer.name("currentComment")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentComment)
    }
  }

  /**
   * Reads the fields that ChatConversationSatisfactionScoreChange events add; both scores are
   * optional enum values.
   */
  public object OnChatConversationSatisfactionScoreChange :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreChange> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "previousScore",
      "currentScore"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreChange {
      var timestamp: String? = null
      var previousScore: CHAT_CONVERSATION_SATISFACTION_SCORE? = null
      var currentScore: CHAT_CONVERSATION_SATISFACTION_SCORE? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets previousScore be JSON null; a non-null value goes through the enum
          // response adapter.
          1 -> previousScore =
              CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          // currentScore is optional too, so an event can carry neither score.
          2 -> currentScore =
              CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      // Only timestamp is required; both scores pass through as read, possibly null.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreChange(
        timestamp = timestamp!!,
        previousScore = previousScore,
        currentScore = currentScore
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreChange,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("previousScore")
      // Both scores are written through nullable(), so a null score appears as JSON null and the
      // key is kept.
      CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.previousScore)
      writer.name("currentScore")
      CHAT_CONVERSATION_SATISFACTION_SCORE_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.currentScore)
    }
  }

  /**
   * Reads the fields that ChatConversationSatisfactionScoreRequest events add: a timestamp and a
   * buffered actor.
   */
  public object OnChatConversationSatisfactionScoreRequest :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreRequest> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "actor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreRequest {
      var timestamp: String? = null
      var actor: com.zendesk.graphql.fragment.TicketConversationEvent.Actor6? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Actor6.obj(true) buffers the actor because Actor6 rewinds inside it.
          1 -> actor = Actor6.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // timestamp and actor are both required.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreRequest(
        timestamp = timestamp!!,
        actor = actor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreRequest,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("actor")
      Actor6.obj(true).toJson(writer, customScalarAdapters, value.actor)
    }
  }

  /**
   * Reads the fields that ChatConversationTriggerMessage events add; actorName is a plain string,
   * not an actor object.
   */
  public object OnChatConversationTriggerMessage :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationTriggerMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "timestamp",
      "actorName",
      "messageId",
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationTriggerMessage {
      var timestamp: String? = null
      var actorName: String? = null
      var messageId: String? = null
      var content: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actorName = StringAdapter.fromJson(reader, customScalarAdapters)
          // messageId is optional: a JSON null or a missing field both leave it null.
          2 -> messageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // timestamp, actorName and content are required; messageId passes through without a check.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationTriggerMessage(
        timestamp = timestamp!!,
        actorName = actorName!!,
        messageId = messageId,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationTriggerMessage,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("actorName")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorName)
      writer.name("messageId")
      // Writes messageId even when it is null, as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads the fields that FacebookPost events add, with five required fields including a buffered
   * author.
   */
  public object OnFacebookPost : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPost> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "author", "content",
        "sanitizedHTMLContent", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPost {
      var timestamp: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author1? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Author1.obj(true) buffers the nested author so the Author1 adapter can rewind and read
          // the author fragment.
          1 -> author = Author1.obj(
              true).fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required; the first missing one throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPost(
        timestamp = timestamp!!,
        author = author!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        url = url!!
      )
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES; author becomes a nested object through
     * obj(true).
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPost,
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

  /**
   * Reads the fields that FacebookPrivateMessage events add. It has two nested objects: a buffered
   * author and an unbuffered facebookAuthor.
   */
  public object OnFacebookPrivateMessage :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPrivateMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "author", "content",
        "sanitizedHTMLContent", "facebookAuthor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPrivateMessage {
      var timestamp: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author2? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var facebookAuthor: com.zendesk.graphql.fragment.TicketConversationEvent.FacebookAuthor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // The author needs obj(true) because Author2 rewinds within it.
          1 -> author = Author2.obj(
              true).fromJson(reader, customScalarAdapters)
          2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // FacebookAuthor reads in one pass, so plain obj() without a buffer is enough here.
          4 -> facebookAuthor = FacebookAuthor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required, including facebookAuthor with its own four required strings.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPrivateMessage(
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
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPrivateMessage,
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

      // facebookAuthor is written as a nested object holding id, name, profileUrl and avatarUrl.
      writer.name("facebookAuthor")
      FacebookAuthor.obj().toJson(writer, customScalarAdapters, value.facebookAuthor)
    }
  }

  /**
   * Reads the fields that InternalNote events add: three strings, a buffered author and a list of
   * buffered attachments.
   */
  public object OnInternalNote : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnInternalNote> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "content", "sanitizedHTMLContent",
        "author", "attachments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnInternalNote {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author3? = null
      var attachments: List<com.zendesk.graphql.fragment.TicketConversationEvent.Attachment>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // Author3.obj(true) buffers the author for the two-pass read in Author3.
          3 -> author = Author3.obj(
              true).fromJson(reader, customScalarAdapters)
          // Each array element gets its own obj(true) buffer, so Attachment's rewind returns to
          // that element's start.
          4 -> attachments = Attachment.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // attachments must be present; an empty array gives an empty list, while a missing field
      // throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnInternalNote(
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
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnInternalNote,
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

      // Writes the attachments as an array; each element becomes an object holding __typename and
      // the attachment fragment fields.
      writer.name("attachments")
      Attachment.obj(true).list().toJson(writer, customScalarAdapters,
          value.attachments)
    }
  }

  /**
   * Reads the fields that KnowledgeLinkAccepted events add, including a boolean visibility flag
   * and two buffered nested objects.
   */
  public object OnKnowledgeLinkAccepted : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnKnowledgeLinkAccepted>
      {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "article", "isPublic", "author")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnKnowledgeLinkAccepted {
      var timestamp: String? = null
      var article: com.zendesk.graphql.fragment.TicketConversationEvent.Article2? = null
      var isPublic: Boolean? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Article2.obj(true) buffers the article because Article2 reads it twice.
          1 -> article = Article2.obj(
              true).fromJson(reader, customScalarAdapters)
          // isPublic is read as a JSON boolean and is required.
          2 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Author4.obj(true) buffers the author for the same reason.
          3 -> author = Author4.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; a missing isPublic throws NullPointerException like the
      // others.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnKnowledgeLinkAccepted(
        timestamp = timestamp!!,
        article = article!!,
        isPublic = isPublic!!,
        author = author!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnKnowledgeLinkAccepted,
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
   * Reads the fields that NotImplementedChatConversationEvent events add: a timestamp and the
   * rawType string.
   */
  public object OnNotImplementedChatConversationEvent :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedChatConversationEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "rawType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedChatConversationEvent {
      var timestamp: String? = null
      var rawType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // rawType is a plain required string that is passed through unchanged.
          1 -> rawType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedChatConversationEvent(
        timestamp = timestamp!!,
        rawType = rawType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedChatConversationEvent,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("rawType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rawType)
    }
  }

  /**
   * Reads the same two fields as OnNotImplementedChatConversationEvent, but for events whose
   * __typename is NotImplementedConversationEvent.
   */
  public object OnNotImplementedConversationEvent :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedConversationEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("timestamp", "rawType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedConversationEvent {
      var timestamp: String? = null
      var rawType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rawType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // timestamp and rawType must both be present.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedConversationEvent(
        timestamp = timestamp!!,
        rawType = rawType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedConversationEvent,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

      writer.name("rawType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rawType)
    }
  }

  /**
   * Reads the fields that PublicMessage events add. It has the same shape as OnInternalNote but
   * uses the Author6 and Attachment1 types.
   */
  public object OnPublicMessage : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnPublicMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "content",
        "sanitizedHTMLContent",
        "author",
        "attachments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnPublicMessage {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author6? = null
      var attachments: List<com.zendesk.graphql.fragment.TicketConversationEvent.Attachment1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // Author6.obj(true) buffers the author because Author6 rewinds within it.
          3 -> author = Author6.obj(true).fromJson(reader, customScalarAdapters)

          // Buffers each attachment element on its own so that Attachment1 can rewind within the
          // current element.
          4 -> attachments = Attachment1.obj(true).list().fromJson(
              reader, customScalarAdapters)

          else -> break
        }
      }
      // All five fields are required; attachments may be an empty list but not absent.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnPublicMessage(
        timestamp = timestamp!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        author = author!!,
        attachments = attachments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnPublicMessage,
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
      // Writes the attachments array through the same list and obj(true) chain used for reading.
      Attachment1.obj(true).list().toJson(
          writer, customScalarAdapters, value.attachments)
    }
  }

  /**
   * Reads the fields that NotImplementedMessage events add. It has the same fields as
   * OnPublicMessage but no attachments, and uses the Author5 type.
   */
  public object OnNotImplementedMessage : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "content",
        "sanitizedHTMLContent",
        "author"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedMessage {
      var timestamp: String? = null
      var content: String? = null
      var sanitizedHTMLContent: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author5? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sanitizedHTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // Author5.obj(true) buffers the author for the two-pass read in Author5.
          3 -> author = Author5.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // All four fields are required.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedMessage(
        timestamp = timestamp!!,
        content = content!!,
        sanitizedHTMLContent = sanitizedHTMLContent!!,
        author = author!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedMessage,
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
   * Reads the fields that TalkInternalCallSummary events add: flags, a summary, a recording and a
   * buffered call.
   */
  public object OnTalkInternalCallSummary :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkInternalCallSummary> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "isTrusted",
        "summary",
        "recording",
        "isTranscriptionVisible",
        "call"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkInternalCallSummary {
      var timestamp: String? = null
      var isTrusted: Boolean? = null
      var summary: String? = null
      var recording: com.zendesk.graphql.fragment.TicketConversationEvent.Recording? = null
      var isTranscriptionVisible: Boolean? = null
      var call: com.zendesk.graphql.fragment.TicketConversationEvent.Call? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // isTrusted is read as a JSON boolean and is required.
          1 -> isTrusted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
          // Recording reads in one pass, so obj() without a buffer is enough.
          3 -> recording = Recording.obj().fromJson(reader, customScalarAdapters)

          4 -> isTranscriptionVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Call.obj(true) buffers the call because Call rewinds to read the CallImpl fragment.
          5 -> call = Call.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // All six fields are required; the first missing one throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkInternalCallSummary(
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
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkInternalCallSummary,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("isTrusted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("recording")
      // The recording is written as a nested object with url and type.
      Recording.obj().toJson(writer, customScalarAdapters, value.recording)
      writer.name("isTranscriptionVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTranscriptionVisible)
      writer.name("call")
      Call.obj(true).toJson(writer, customScalarAdapters, value.call)
    }
  }

  /**
   * Reads the fields that SideConversationCreation events add: a timestamp, a buffered author and
   * an optional subject.
   */
  public object OnSideConversationCreation :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnSideConversationCreation> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "author",
        "subject"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnSideConversationCreation {
      var timestamp: String? = null
      var author: com.zendesk.graphql.fragment.TicketConversationEvent.Author7? = null
      var subject: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Author7.obj(true) buffers the author for Author7's rewind.
          1 -> author = Author7.obj(true).fromJson(reader, customScalarAdapters)

          // subject accepts JSON null and stays null when absent.
          2 -> subject = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // timestamp and author are required; subject passes through unchecked.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnSideConversationCreation(
        timestamp = timestamp!!,
        author = author!!,
        subject = subject
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnSideConversationCreation,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("author")
      Author7.obj(true).toJson(writer, customScalarAdapters, value.author)
      writer.name("subject")
      // Writes subject even when it is null, as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subject)
    }
  }

  /**
   * Reads the fields that SunshineConversationsFileUpload events add: file metadata, two optional
   * ids and a buffered ocbActor.
   */
  public object OnSunshineConversationsFileUpload :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsFileUpload> {
    /**
     * Positions map to the when below; for example, "fileName" is position 4 and "size" is
     * position 7, read as an Int.
     */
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
        com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsFileUpload {
      var timestamp: String? = null
      var clientMessageId: String? = null
      var ocbActor: com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor1? = null
      var externalAttachmentId: String? = null
      var fileName: String? = null
      var url: String? = null
      var mimeType: String? = null
      var size: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // clientMessageId is optional: JSON null or a missing field both leave it null.
          1 -> clientMessageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // OcbActor1.obj(true) buffers the actor because OcbActor1 rewinds within it.
          2 -> ocbActor = OcbActor1.obj(true).fromJson(reader, customScalarAdapters)

          // externalAttachmentId is optional in the same way as clientMessageId.
          3 -> externalAttachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          // size is a required Int; a missing value throws NullPointerException at the
          // constructor.
          7 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // clientMessageId and externalAttachmentId pass through unchecked; every other field is
      // required.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsFileUpload(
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
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsFileUpload,
    ) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("clientMessageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMessageId)
      writer.name("ocbActor")
      OcbActor1.obj(true).toJson(writer, customScalarAdapters, value.ocbActor)
      writer.name("externalAttachmentId")
      // Writes externalAttachmentId as JSON null when it is null, so the key always appears.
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
   * Reads the fields that SunshineConversationsTextMessage events add: timestamp, text, an
   * optional clientMessageId and a buffered ocbActor.
   */
  public object OnSunshineConversationsTextMessage :
      Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsTextMessage> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "timestamp",
        "text",
        "clientMessageId",
        "ocbActor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsTextMessage {
      var timestamp: String? = null
      var text: String? = null
      var clientMessageId: String? = null
      var ocbActor: com.zendesk.graphql.fragment.TicketConversationEvent.OcbActor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // clientMessageId accepts JSON null and stays null when absent.
          2 -> clientMessageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // OcbActor.obj(true) buffers the actor so that OcbActor can rewind and read the
          // ActorImpl fragment.
          3 -> ocbActor = OcbActor.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Only clientMessageId is optional here.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsTextMessage(
        timestamp = timestamp!!,
        text = text!!,
        clientMessageId = clientMessageId,
        ocbActor = ocbActor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsTextMessage,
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

  /**
   * Top-level adapter for a conversation event. It reads the common fields in one pass, then, for
   * the type condition that matches __typename, rewinds and lets the matching On* adapter read
   * that kind's fields. The caller must supply a reader that can rewind.
   */
  object TicketConversationEvent : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent> {
    /**
     * Only the common fields are listed; fields specific to each kind are passed over here and
     * read later by the On* adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "originatedFrom",
    )


    /**
     * Worked case: for an object with __typename "ChatConversationEnd", an id, an originatedFrom
     * and a timestamp, the loop fills the first three and passes over timestamp. Only the
     * ChatConversationEnd check is true, so after one rewind OnChatConversationEnd reads
     * timestamp, and every other on* slot stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent {
      // Read first because every type check below depends on it.
      var __typename: String? = null
      var id: String? = null
      // Filled through OriginatedFrom.obj(true), since OriginatedFrom rewinds within its own
      // object.
      var originatedFrom: com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom? = null
      // Each on* slot starts null and is set only when its type check below matches.
      var onAnswerBotSolution: com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSolution? = null
      var onAnswerBotSuggestionAddition: com.zendesk.graphql.fragment.TicketConversationEvent.OnAnswerBotSuggestionAddition?
          = null
      var onChatConversationAttachment: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationAttachment? =
          null
      var onChatConversationDisplayNameChange: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationDisplayNameChange? =
          null
      var onChatConversationEmailChange: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEmailChange? =
          null
      var onChatConversationEnd: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationEnd?
          = null
      var onChatConversationGroupTransfer: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationGroupTransfer?
          = null
      var onChatConversationHistoryContextMessage:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationHistoryContextMessage?
              = null
      var onChatConversationJoin: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationJoin?
          = null
      var onChatConversationLeave: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationLeave?
          = null
      var onChatConversationMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessage?
          = null
      var onChatConversationMessageStatus: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationMessageStatus?
          = null
      var onChatConversationSatisfactionCommentChange:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionCommentChange?
              = null
      var onChatConversationSatisfactionScoreChange:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreChange?
              = null
      var onChatConversationSatisfactionScoreRequest:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationSatisfactionScoreRequest?
              = null
      var onChatConversationTriggerMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnChatConversationTriggerMessage?
          = null
      var onFacebookPost: com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPost? = null
      var onFacebookPrivateMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnFacebookPrivateMessage?
          = null
      var onInternalNote: com.zendesk.graphql.fragment.TicketConversationEvent.OnInternalNote? = null
      var onKnowledgeLinkAccepted: com.zendesk.graphql.fragment.TicketConversationEvent.OnKnowledgeLinkAccepted?
          = null
      var onNotImplementedChatConversationEvent:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedChatConversationEvent?
              = null
      var onNotImplementedConversationEvent: com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedConversationEvent?
          = null
      var onNotImplementedMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnNotImplementedMessage?
          = null
      var onPublicMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnPublicMessage? = null
      var onSideConversationCreation: com.zendesk.graphql.fragment.TicketConversationEvent.OnSideConversationCreation?
          = null
      var onTalkInternalCallSummary: com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkInternalCallSummary?
          = null
      var onTalkPublicCallSummary: com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary?
          = null
      var onTwitterDirectMessage: com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage?
          = null
      var onTwitterMention: com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterMention? = null
      var onSunshineConversationsTextMessage:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsTextMessage? =
          null
      var onSunshineConversationsFileUpload:
          com.zendesk.graphql.fragment.TicketConversationEvent.OnSunshineConversationsFileUpload? =
          null
      // The first pass reads only the three common fields; selectName passes over everything else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The buffer from obj(true) covers only the nested originatedFrom object, which
          // OriginatedFrom reads twice.
          2 -> originatedFrom = OriginatedFrom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when __typename is missing, before any type
      // check runs. After it, __typename is passed without !!.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each check names a single type, so distinct type names mean at most one branch matches. An
      // unrecognized __typename leaves every on* slot null but still produces an event with the
      // common fields.
      if (possibleTypes("AnswerBotSolution").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Each matching branch rewinds first, because the first pass or an earlier On* read has
        // already moved the reader forward.
        reader.rewind()
        // OnAnswerBotSolution reads timestamp and article from the event object and passes over
        // the common fields.
        onAnswerBotSolution = OnAnswerBotSolution.fromJson(reader, customScalarAdapters)
      }
      // The checks are independent if statements rather than an else chain, so each one is
      // evaluated even after an earlier match.
      if (possibleTypes("AnswerBotSuggestionAddition").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAnswerBotSuggestionAddition = OnAnswerBotSuggestionAddition.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationAttachment").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationAttachment = OnChatConversationAttachment.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationDisplayNameChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationDisplayNameChange = OnChatConversationDisplayNameChange.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationEmailChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationEmailChange = OnChatConversationEmailChange.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationEnd").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationEnd = OnChatConversationEnd.fromJson(reader, customScalarAdapters)
      }
      // A GroupTransfer match reads an optional previousGroup and a required currentGroup through
      // OnChatConversationGroupTransfer.
      if (possibleTypes("ChatConversationGroupTransfer").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationGroupTransfer = OnChatConversationGroupTransfer.fromJson(reader,
            customScalarAdapters)
      }
      // A HistoryContextMessage match brings in the type-checked Author adapter, whose
      // handoffActionUser may stay null.
      if (possibleTypes("ChatConversationHistoryContextMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationHistoryContextMessage =
            OnChatConversationHistoryContextMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationJoin").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationJoin = OnChatConversationJoin.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationLeave").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationLeave = OnChatConversationLeave.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationMessage = OnChatConversationMessage.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationMessageStatus").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationMessageStatus = OnChatConversationMessageStatus.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ChatConversationSatisfactionCommentChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null))
          {
        reader.rewind()
        onChatConversationSatisfactionCommentChange =
            OnChatConversationSatisfactionCommentChange.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationSatisfactionScoreChange").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationSatisfactionScoreChange =
            OnChatConversationSatisfactionScoreChange.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationSatisfactionScoreRequest").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null))
          {
        reader.rewind()
        onChatConversationSatisfactionScoreRequest =
            OnChatConversationSatisfactionScoreRequest.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ChatConversationTriggerMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onChatConversationTriggerMessage = OnChatConversationTriggerMessage.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("FacebookPost").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFacebookPost = OnFacebookPost.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FacebookPrivateMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFacebookPrivateMessage = OnFacebookPrivateMessage.fromJson(reader, customScalarAdapters)
      }
      // An InternalNote match reads the author and the attachments list; each attachment is
      // buffered on its own by obj(true).
      if (possibleTypes("InternalNote").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInternalNote = OnInternalNote.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("KnowledgeLinkAccepted").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onKnowledgeLinkAccepted = OnKnowledgeLinkAccepted.fromJson(reader, customScalarAdapters)
      }
      // Both NotImplemented event checks fill slots that have the same two fields, timestamp and
      // rawType.
      if (possibleTypes("NotImplementedChatConversationEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotImplementedChatConversationEvent =
            OnNotImplementedChatConversationEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NotImplementedConversationEvent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotImplementedConversationEvent =
            OnNotImplementedConversationEvent.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("NotImplementedMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotImplementedMessage = OnNotImplementedMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PublicMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPublicMessage = OnPublicMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SideConversationCreation").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSideConversationCreation = OnSideConversationCreation.fromJson(reader,
            customScalarAdapters)
      }
      // The internal and public call summary checks fill separate slots with the same field names
      // but different nested types (Recording and Call versus Recording1 and Call1).
      if (possibleTypes("TalkInternalCallSummary").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTalkInternalCallSummary = OnTalkInternalCallSummary.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TalkPublicCallSummary").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTalkPublicCallSummary = OnTalkPublicCallSummary.fromJson(reader, customScalarAdapters)
      }
      // The Twitter branches use adapters that appear later in this object; Kotlin objects can
      // refer to each other in any order.
      if (possibleTypes("TwitterDirectMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTwitterDirectMessage = OnTwitterDirectMessage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TwitterMention").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTwitterMention = OnTwitterMention.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SunshineConversationsTextMessage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSunshineConversationsTextMessage =
            OnSunshineConversationsTextMessage.fromJson(reader, customScalarAdapters)
      }
      // Last check; whatever matched above, the reader is left wherever the last On* read stopped.
      if (possibleTypes("SunshineConversationsFileUpload").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSunshineConversationsFileUpload =
            OnSunshineConversationsFileUpload.fromJson(reader, customScalarAdapters)
      }
      // id and originatedFrom are required, so a missing one throws NullPointerException even when
      // a type-specific read succeeded.
      return com.zendesk.graphql.fragment.TicketConversationEvent(
        __typename = __typename,
        id = id!!,
        originatedFrom = originatedFrom!!,
        onAnswerBotSolution = onAnswerBotSolution,
        onAnswerBotSuggestionAddition = onAnswerBotSuggestionAddition,
        onChatConversationAttachment = onChatConversationAttachment,
        onChatConversationDisplayNameChange = onChatConversationDisplayNameChange,
        onChatConversationEmailChange = onChatConversationEmailChange,
        onChatConversationEnd = onChatConversationEnd,
        onChatConversationGroupTransfer = onChatConversationGroupTransfer,
        onChatConversationHistoryContextMessage = onChatConversationHistoryContextMessage,
        onChatConversationJoin = onChatConversationJoin,
        onChatConversationLeave = onChatConversationLeave,
        onChatConversationMessage = onChatConversationMessage,
        onChatConversationMessageStatus = onChatConversationMessageStatus,
        onChatConversationSatisfactionCommentChange = onChatConversationSatisfactionCommentChange,
        onChatConversationSatisfactionScoreChange = onChatConversationSatisfactionScoreChange,
        onChatConversationSatisfactionScoreRequest = onChatConversationSatisfactionScoreRequest,
        onChatConversationTriggerMessage = onChatConversationTriggerMessage,
        onFacebookPost = onFacebookPost,
        onFacebookPrivateMessage = onFacebookPrivateMessage,
        onInternalNote = onInternalNote,
        onKnowledgeLinkAccepted = onKnowledgeLinkAccepted,
        onNotImplementedChatConversationEvent = onNotImplementedChatConversationEvent,
        onNotImplementedConversationEvent = onNotImplementedConversationEvent,
        onNotImplementedMessage = onNotImplementedMessage,
        onPublicMessage = onPublicMessage,
        onSideConversationCreation = onSideConversationCreation,
        onTalkInternalCallSummary = onTalkInternalCallSummary,
        onTalkPublicCallSummary = onTalkPublicCallSummary,
        onTwitterDirectMessage = onTwitterDirectMessage,
        onTwitterMention = onTwitterMention,
        onSunshineConversationsTextMessage = onSunshineConversationsTextMessage,
        onSunshineConversationsFileUpload = onSunshineConversationsFileUpload
      )
    }

    /**
     * Writes the common fields and then the fields of each non-null on* slot, flat into the same
     * event object. This is the shape fromJson expects on a later read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zendesk.graphql.fragment.TicketConversationEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("originatedFrom")
      // originatedFrom opens a nested object through obj(true); the OriginatedFrom adapter fills
      // it.
      OriginatedFrom.obj(true).toJson(writer, customScalarAdapters,
          value.originatedFrom)
      // A null slot writes nothing. An event read from an unrecognized type therefore writes back
      // only __typename, id and originatedFrom.
      if (value.onAnswerBotSolution != null) {
        // No field name is written before this call, so timestamp and article land directly in the
        // event object.
        OnAnswerBotSolution.toJson(writer, customScalarAdapters, value.onAnswerBotSolution)
      }
      if (value.onAnswerBotSuggestionAddition != null) {
        OnAnswerBotSuggestionAddition.toJson(writer, customScalarAdapters,
            value.onAnswerBotSuggestionAddition)
      }
      if (value.onChatConversationAttachment != null) {
        OnChatConversationAttachment.toJson(writer, customScalarAdapters,
            value.onChatConversationAttachment)
      }
      if (value.onChatConversationDisplayNameChange != null) {
        OnChatConversationDisplayNameChange.toJson(writer, customScalarAdapters,
            value.onChatConversationDisplayNameChange)
      }
      if (value.onChatConversationEmailChange != null) {
        OnChatConversationEmailChange.toJson(writer, customScalarAdapters,
            value.onChatConversationEmailChange)
      }
      if (value.onChatConversationEnd != null) {
        OnChatConversationEnd.toJson(writer, customScalarAdapters, value.onChatConversationEnd)
      }
      if (value.onChatConversationGroupTransfer != null) {
        OnChatConversationGroupTransfer.toJson(writer, customScalarAdapters,
            value.onChatConversationGroupTransfer)
      }
      if (value.onChatConversationHistoryContextMessage != null) {
        OnChatConversationHistoryContextMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationHistoryContextMessage)
      }
      if (value.onChatConversationJoin != null) {
        OnChatConversationJoin.toJson(writer, customScalarAdapters, value.onChatConversationJoin)
      }
      if (value.onChatConversationLeave != null) {
        OnChatConversationLeave.toJson(writer, customScalarAdapters, value.onChatConversationLeave)
      }
      if (value.onChatConversationMessage != null) {
        OnChatConversationMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationMessage)
      }
      if (value.onChatConversationMessageStatus != null) {
        OnChatConversationMessageStatus.toJson(writer, customScalarAdapters,
            value.onChatConversationMessageStatus)
      }
      if (value.onChatConversationSatisfactionCommentChange != null) {
        OnChatConversationSatisfactionCommentChange.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionCommentChange)
      }
      if (value.onChatConversationSatisfactionScoreChange != null) {
        OnChatConversationSatisfactionScoreChange.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionScoreChange)
      }
      if (value.onChatConversationSatisfactionScoreRequest != null) {
        OnChatConversationSatisfactionScoreRequest.toJson(writer, customScalarAdapters,
            value.onChatConversationSatisfactionScoreRequest)
      }
      if (value.onChatConversationTriggerMessage != null) {
        OnChatConversationTriggerMessage.toJson(writer, customScalarAdapters,
            value.onChatConversationTriggerMessage)
      }
      if (value.onFacebookPost != null) {
        OnFacebookPost.toJson(writer, customScalarAdapters, value.onFacebookPost)
      }
      if (value.onFacebookPrivateMessage != null) {
        OnFacebookPrivateMessage.toJson(writer, customScalarAdapters,
            value.onFacebookPrivateMessage)
      }
      // Fields specific to the kind come after the common fields in the output, whatever their
      // order in the original JSON.
      if (value.onInternalNote != null) {
        OnInternalNote.toJson(writer, customScalarAdapters, value.onInternalNote)
      }
      if (value.onKnowledgeLinkAccepted != null) {
        OnKnowledgeLinkAccepted.toJson(writer, customScalarAdapters, value.onKnowledgeLinkAccepted)
      }
      if (value.onNotImplementedChatConversationEvent != null) {
        OnNotImplementedChatConversationEvent.toJson(writer, customScalarAdapters,
            value.onNotImplementedChatConversationEvent)
      }
      if (value.onNotImplementedConversationEvent != null) {
        OnNotImplementedConversationEvent.toJson(writer, customScalarAdapters,
            value.onNotImplementedConversationEvent)
      }
      if (value.onNotImplementedMessage != null) {
        OnNotImplementedMessage.toJson(writer, customScalarAdapters,
            value.onNotImplementedMessage)
      }
      if (value.onPublicMessage != null) {
        OnPublicMessage.toJson(writer, customScalarAdapters, value.onPublicMessage)
      }
      if (value.onSideConversationCreation != null) {
        OnSideConversationCreation.toJson(writer, customScalarAdapters,
            value.onSideConversationCreation)
      }
      if (value.onTalkInternalCallSummary != null) {
        OnTalkInternalCallSummary.toJson(writer, customScalarAdapters,
            value.onTalkInternalCallSummary)
      }
      if (value.onTalkPublicCallSummary != null) {
        OnTalkPublicCallSummary.toJson(writer, customScalarAdapters,
            value.onTalkPublicCallSummary)
      }
      if (value.onTwitterDirectMessage != null) {
        OnTwitterDirectMessage.toJson(writer, customScalarAdapters, value.onTwitterDirectMessage)
      }
      if (value.onTwitterMention != null) {
        OnTwitterMention.toJson(writer, customScalarAdapters, value.onTwitterMention)
      }
      if (value.onSunshineConversationsTextMessage != null) {
        OnSunshineConversationsTextMessage.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsTextMessage)
      }
      // The checks mirror the order of the type checks in fromJson.
      if (value.onSunshineConversationsFileUpload != null) {
        OnSunshineConversationsFileUpload.toJson(writer, customScalarAdapters,
            value.onSunshineConversationsFileUpload)
      }
    }
  }

  /**
   * Single-pass adapter for the optional previous group of a group transfer. It is reached through
   * obj().nullable(), so a JSON null never reaches fromJson.
   */
  object PreviousGroup : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup> {
    val RESPONSE_NAMES = listOf<String>(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is the only listed field; any other group field is passed over.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A non-null previous group must carry a name, or this throws NullPointerException.
      return com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup(
          name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.PreviousGroup) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the originatedFrom object of every event: __typename first, then, after rewind, the
   * OriginatedFromImpl fragment over the same object.
   */
  object OriginatedFrom : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because TicketConversationEvent reads this field through obj(true), which
      // buffers the nested object.
      reader.rewind()
      val originatedFrom = OriginatedFromImpl_ResponseAdapter.OriginatedFrom.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException if originatedFrom lacked a __typename.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom(
          __typename = __typename!!,
          originatedFrom = originatedFrom
      )
    }

    /**
     * Writes __typename and the fragment's fields flat inside the object that obj(true) opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.OriginatedFrom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OriginatedFromImpl_ResponseAdapter.OriginatedFrom.toJson(writer, customScalarAdapters, value.originatedFrom)
    }
  }

  /**
   * Adapter for one element of OnAnswerBotSuggestionAddition.suggestions. It reads a single nested
   * article in one pass, so the list call site uses plain obj().
   */
  object Suggestion : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Suggestion> {
    val RESPONSE_NAMES = listOf<String>(
        "article"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Suggestion {
      var article: com.zendesk.graphql.fragment.TicketConversationEvent.Article1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Article1.obj(true) buffers the article itself, because Article1 rewinds within it even
          // though Suggestion does not.
          0 -> article = Article1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each suggestion must carry an article, or this throws NullPointerException.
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
   * Reads the fields that TwitterDirectMessage events add: three required strings and a buffered
   * author.
   */
  object OnTwitterDirectMessage : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage> {
    val RESPONSE_NAMES = listOf<String>(
        "timestamp",
        "content",
        "sanitizedHTMLContent",
        "author"
    )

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
          // Author8.obj(true) buffers the author so that Author8 can read it twice.
          3 -> author = Author8.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnTwitterDirectMessage(
          timestamp = timestamp!!,
          content = content!!,
          sanitizedHTMLContent = sanitizedHTMLContent!!,
          author = author!!
      )
    }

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
   * Reads the fields that TwitterMention events add, with the same shape as OnTwitterDirectMessage
   * but with the Author9 type.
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
          // Author9.obj(true) provides the buffer that the rewind inside Author9 needs.
          3 -> author = Author9.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing timestamp, content, sanitized content or author throws NullPointerException.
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
   * Reads the fields that TalkPublicCallSummary events add, with the same field list as
   * OnTalkInternalCallSummary but with the Recording1 and Call1 types.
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
          // Recording1 reads in one pass, so obj() without a buffer is used.
          3 -> recording = Recording1.obj().fromJson(reader,
              customScalarAdapters)
          4 -> isTranscriptionVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Call1.obj(true) buffers the call because Call1 rewinds to read the CallImpl fragment.
          5 -> call = Call1.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required, including both booleans.
      return com.zendesk.graphql.fragment.TicketConversationEvent.OnTalkPublicCallSummary(
          timestamp = timestamp!!,
          isTrusted = isTrusted!!,
          summary = summary!!,
          recording = recording!!,
          isTranscriptionVisible = isTranscriptionVisible!!,
          call = call!!
      )
    }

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
   * Single-pass adapter for the recording of a public call summary: a url string and an enum type.
   */
  object Recording1 : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Recording1> {
    val RESPONSE_NAMES = listOf<String>(
        "url",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.TicketConversationEvent.Recording1 {
      var url: String? = null
      var type: RecordingType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // RecordingType_ResponseAdapter turns the JSON value into a RecordingType; the field is
          // required.
          1 -> type = RecordingType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both url and type must be present, or this throws NullPointerException.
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
   * Single-pass adapter for the recording of an internal call summary. Its fields match
   * Recording1, but it produces the separate Recording type.
   */
  object Recording : Adapter<com.zendesk.graphql.fragment.TicketConversationEvent.Recording> {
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
          // Uses the same enum adapter as Recording1, so both recording types accept the same JSON
          // values.
          1 -> type = RecordingType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // url and type are both required.
      return com.zendesk.graphql.fragment.TicketConversationEvent.Recording(
          url = url!!,
          type = type!!
      )
    }

    /**
     * Writes url, then type through the enum adapter, inside the object that Recording.obj()
     * opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.TicketConversationEvent.Recording) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      RecordingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
