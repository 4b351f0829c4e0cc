package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Response adapters for the Author9, Call, Call1, CurrentGroup, FacebookAuthor, OcbActor,
// OcbActor1, OnAnswerBotSolution and OnAnswerBotSuggestionAddition types, which read and write
// their JSON fields.
class TicketConversationEventImpl_ResponseAdapter {

  object Author9 : Adapter<TicketConversationEvent.Author9> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Author9 {
      var __typename: String? = null

      while (true) {
        // selectName gives the index of a matched key in RESPONSE_NAMES, so branch 0 means
        // "__typename". The loop ends on any other result, and only then is the object taken as
        // fully read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields again from the start of the object
      reader.rewind()
      // This re-reads the same object from its start, so the reader must support rewind. The
      // Author fields come from AuthorImpl_ResponseAdapter, not from this loop.
      val author = AuthorImpl_ResponseAdapter.Author.fromJson(reader, customScalarAdapters)


      // If "__typename" never appeared, the !! throws a NullPointerException rather than returning
      // a partial object.
      return TicketConversationEvent.Author9(
        __typename = __typename!!,
        author = author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Author9) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Here no name is written: the Author fields go into the same JSON object, straight after
      // "__typename". Opening and closing that object is left to the caller.
      AuthorImpl_ResponseAdapter.Author.toJson(writer, customScalarAdapters, value.author)
    }
  }
  object Call : Adapter<TicketConversationEvent.Call> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Call {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same replay as in Author9. Call and Call1 differ only in the type they return;
      // both read through CallImpl_ResponseAdapter.Call.
      reader.rewind()
      val call = CallImpl_ResponseAdapter.Call.fromJson(reader, customScalarAdapters)


      return TicketConversationEvent.Call(
        __typename = __typename!!,
        call = call
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Call) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CallImpl_ResponseAdapter.Call.toJson(writer, customScalarAdapters, value.call)
    }
  }
  object Call1 : Adapter<TicketConversationEvent.Call1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.Call1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val call = CallImpl_ResponseAdapter.Call.fromJson(reader, customScalarAdapters)


      return TicketConversationEvent.Call1(
        __typename = __typename!!,
        call = call
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.Call1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CallImpl_ResponseAdapter.Call.toJson(writer, customScalarAdapters, value.call)
    }
  }
  object CurrentGroup : Adapter<TicketConversationEvent.CurrentGroup> {
    /**
     * There is no fragment here and no rewind: the single "name" field is the whole object, and it
     * is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.CurrentGroup {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketConversationEvent.CurrentGroup(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.CurrentGroup) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
  object FacebookAuthor : Adapter<TicketConversationEvent.FacebookAuthor> {
    /**
     * Each index returned by selectName picks the branch of the same number, e.g. "profileUrl" is
     * 2. A new field must go into this list and into the when block at the same position.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "profileUrl", "avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.FacebookAuthor {
      var id: String? = null
      var name: String? = null
      var profileUrl: String? = null
      var avatarUrl: String? = null

      while (true) {
        // If a key repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required. A missing one throws here, even if the others were read.
      return TicketConversationEvent.FacebookAuthor(
        id = id!!,
        name = name!!,
        profileUrl = profileUrl!!,
        avatarUrl = avatarUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.FacebookAuthor) {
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
   * OcbActor and OcbActor1 share ActorImpl_ResponseAdapter.Actor and differ only in the type they
   * return.
   */
  object OcbActor : Adapter<TicketConversationEvent.OcbActor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.OcbActor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val actor = ActorImpl_ResponseAdapter.Actor.fromJson(reader, customScalarAdapters)


      return TicketConversationEvent.OcbActor(
        __typename = __typename!!,
        actor = actor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.OcbActor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActorImpl_ResponseAdapter.Actor.toJson(writer, customScalarAdapters, value.actor)
    }
  }
  object OcbActor1 : Adapter<TicketConversationEvent.OcbActor1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.OcbActor1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val actor = ActorImpl_ResponseAdapter.Actor.fromJson(reader, customScalarAdapters)


      return TicketConversationEvent.OcbActor1(
        __typename = __typename!!,
        actor = actor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.OcbActor1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActorImpl_ResponseAdapter.Actor.toJson(writer, customScalarAdapters, value.actor)
    }
  }
  object OnAnswerBotSolution : Adapter<TicketConversationEvent.OnAnswerBotSolution> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "article")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.OnAnswerBotSolution {
      // The timestamp is kept as the raw string and is not parsed here.
      var timestamp: String? = null
      var article: TicketConversationEvent.Article? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so an adapter that rewinds inside it can replay
          // it. Unlike the other calls here, toJson passes true as well.
          1 -> article = Article.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TicketConversationEvent.OnAnswerBotSolution(
        timestamp = timestamp!!,
        article = article!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.OnAnswerBotSolution) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("article")
      Article.obj(true).toJson(writer, customScalarAdapters, value.article)
    }
  }
  object OnAnswerBotSuggestionAddition : Adapter<TicketConversationEvent.OnAnswerBotSuggestionAddition> {
    val RESPONSE_NAMES: List<String> = listOf("timestamp", "suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEvent.OnAnswerBotSuggestionAddition {
      var timestamp: String? = null
      var suggestions: List<TicketConversationEvent.Suggestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements are nullable. An empty array gives an empty list,
          // but a null element fails.
          1 -> suggestions = Suggestion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty "suggestions" list passes the !! check. Only a missing or null field fails.
      return TicketConversationEvent.OnAnswerBotSuggestionAddition(
        timestamp = timestamp!!,
        suggestions = suggestions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEvent.OnAnswerBotSuggestionAddition) {
      writer.name("timestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("suggestions")
      Suggestion.obj().list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }
}
