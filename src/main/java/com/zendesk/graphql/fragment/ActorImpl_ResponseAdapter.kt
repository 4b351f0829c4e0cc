/*
 * Converts the Actor fragment between its JSON response form and its Kotlin model, in both
 * directions. Actor.fromJson reads the shared fields and uses __typename to decide which
 * type-specific parts apply. For each part that applies, it rewinds the reader and hands it to the
 * matching nested adapter. Actor.toJson writes the shared fields and then lets each non-null part
 * write its own fields into the same JSON object. The nested adapters hold only a fixed list of
 * field names, so nothing carries over between calls.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes
import com.zendesk.graphql.type.AgentRoleType
import com.zendesk.graphql.type.adapter.AgentRoleType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST", "UnnecessaryVariable",
    "UnusedImport")
object ActorImpl_ResponseAdapter {
  object Actor : Adapter<com.zendesk.graphql.fragment.Actor> {
    /**
     * Positions in this list are the indices selectName returns: 0 is __typename, 1 is id and 2 is
     * name. Reordering the list without reordering the when branches would store values in the
     * wrong variables.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.Actor {
      // Every field starts as null so that a field missing from the response can be detected after
      // the reading loop.
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      // Each on* value stays null unless the __typename check for its type passes further down.
      var onAgent: com.zendesk.graphql.fragment.Actor.OnAgent? = null
      var onAnswerBot: com.zendesk.graphql.fragment.Actor.OnAnswerBot? = null
      var onChannelActor: com.zendesk.graphql.fragment.Actor.OnChannelActor? = null
      var onChatBot: com.zendesk.graphql.fragment.Actor.OnChatBot? = null
      var onChatTrigger: com.zendesk.graphql.fragment.Actor.OnChatTrigger? = null
      var onCustomer: com.zendesk.graphql.fragment.Actor.OnCustomer? = null
      var onSunshineConversationsMessagingUser: com.zendesk.graphql.fragment.Actor.OnSunshineConversationsMessagingUser? = null
      var onSystemUser: com.zendesk.graphql.fragment.Actor.OnSystemUser? = null
      var onUnknownActor: com.zendesk.graphql.fragment.Actor.OnUnknownActor? = null
      // Reading continues until selectName returns an index outside 0..2, which ends the shared
      // part of the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename drives every type check below, so without it no part could be chosen and
      // parsing stops with an IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each check is a separate if rather than an else-if, so every type whose condition holds
      // gets its part parsed. For example, a __typename of "ChatBot" passes only the ChatBot
      // check, leaving onChatBot set and the other eight parts null.
      if (
          possibleTypes("Agent").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be Agent
        reader.rewind()
        // The rewind above returns the reader to the start of the object, because the shared loop
        // has already consumed it. Without it OnAgent would begin reading past the fields it
        // needs.
        onAgent = OnAgent.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("AnswerBot").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be AnswerBot
        reader.rewind()
        // Each branch rewinds on its own, since an earlier branch may already have moved the
        // reader through the object.
        onAnswerBot = OnAnswerBot.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("ChannelActor").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be ChannelActor
        reader.rewind()
        onChannelActor = OnChannelActor.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("ChatBot").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be ChatBot
        reader.rewind()
        onChatBot = OnChatBot.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("ChatTrigger").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be ChatTrigger
        reader.rewind()
        // The chat trigger part only re-reads __typename, yet it still needs the rewind because
        // the shared loop has passed that field.
        onChatTrigger = OnChatTrigger.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("Customer").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be Customer
        reader.rewind()
        onCustomer = OnCustomer.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("SunshineConversationsMessagingUser").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be SunshineConversationsMessagingUser
        reader.rewind()
        onSunshineConversationsMessagingUser =
            OnSunshineConversationsMessagingUser.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("SystemUser").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be SystemUser
        reader.rewind()
        onSystemUser = OnSystemUser.fromJson(reader, customScalarAdapters)
      }

      if (
          possibleTypes("UnknownActor").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
              null
          )
      ) {
        // __typename could be UnknownActor
        reader.rewind()
        // This is the last type check. If __typename matches none of the nine names, every part
        // stays null and only the shared fields are returned.
        onUnknownActor = OnUnknownActor.fromJson(reader, customScalarAdapters)
      }

      // id and name are required: the !! throws a NullPointerException when either was absent from
      // the response. __typename was already checked, and the nine parts may be null.
      return com.zendesk.graphql.fragment.Actor(
        __typename = __typename,
        id = id!!,
        name = name!!,
        onAgent = onAgent,
        onAnswerBot = onAnswerBot,
        onChannelActor = onChannelActor,
        onChatBot = onChatBot,
        onChatTrigger = onChatTrigger,
        onCustomer = onCustomer,
        onSunshineConversationsMessagingUser = onSunshineConversationsMessagingUser,
        onSystemUser = onSystemUser,
        onUnknownActor = onUnknownActor
      )
    }

    /**
     * Only names and values are written here, not object braces, so the caller must already have
     * opened the JSON object. The parts then append their fields to that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Parts are written in a fixed order and only when present. For example, a value read from a
      // ChatBot response writes __typename, id, name and then avatarUrl.
      if (value.onAgent != null) {
        OnAgent.toJson(writer, customScalarAdapters, value.onAgent)
      }
      if (value.onAnswerBot != null) {
        OnAnswerBot.toJson(writer, customScalarAdapters, value.onAnswerBot)
      }
      if (value.onChannelActor != null) {
        OnChannelActor.toJson(writer, customScalarAdapters, value.onChannelActor)
      }
      if (value.onChatBot != null) {
        OnChatBot.toJson(writer, customScalarAdapters, value.onChatBot)
      }
      if (value.onChatTrigger != null) {
        OnChatTrigger.toJson(writer, customScalarAdapters, value.onChatTrigger)
      }
      if (value.onCustomer != null) {
        OnCustomer.toJson(writer, customScalarAdapters, value.onCustomer)
      }
      if (value.onSunshineConversationsMessagingUser != null) {
        OnSunshineConversationsMessagingUser.toJson(writer, customScalarAdapters, value.onSunshineConversationsMessagingUser)
      }
      if (value.onSystemUser != null) {
        OnSystemUser.toJson(writer, customScalarAdapters, value.onSystemUser)
      }
      if (value.onUnknownActor != null) {
        OnUnknownActor.toJson(writer, customScalarAdapters, value.onUnknownActor)
      }
    }
  }

  object OnAgent : Adapter<com.zendesk.graphql.fragment.Actor.OnAgent> {
    /**
     * The single entry means selectName returns 0 only for agentRoleType; any other result ends
     * the loop below.
     */
    val RESPONSE_NAMES = listOf("agentRoleType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnAgent {
      // agentRoleType is optional. The nullable() wrapper lets a JSON null through, and if the
      // field never appears the value simply stays null instead of failing.
      var agentRoleType: AgentRoleType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agentRoleType =
              AgentRoleType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return com.zendesk.graphql.fragment.Actor.OnAgent(
        agentRoleType = agentRoleType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnAgent
    ) {
      writer.name("agentRoleType")
      // The nullable wrapper also handles writing, so a null agentRoleType is emitted as a JSON
      // null and the key is still written.
      AgentRoleType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.agentRoleType)
    }
  }

  object OnAnswerBot : Adapter<com.zendesk.graphql.fragment.Actor.OnAnswerBot> {
    val RESPONSE_NAMES = listOf("avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnAnswerBot {
      // avatarUrl begins as null and must be filled by the loop, or the construction below fails.
      var avatarUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! makes avatarUrl mandatory for this part: a response whose type matched AnswerBot
      // but lacks the field throws a NullPointerException.
      return com.zendesk.graphql.fragment.Actor.OnAnswerBot(
        avatarUrl = avatarUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnAnswerBot
    ) {
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }

  object OnChannelActor : Adapter<com.zendesk.graphql.fragment.Actor.OnChannelActor> {
    val RESPONSE_NAMES = listOf("actorAvatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnChannelActor {
      // Unlike the avatarUrl of the bot parts, actorAvatarUrl is read with NullableStringAdapter,
      // so it may be JSON null or missing and both give null.
      var actorAvatarUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actorAvatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No !! here, since actorAvatarUrl is allowed to be null in the model.
      return com.zendesk.graphql.fragment.Actor.OnChannelActor(
        actorAvatarUrl = actorAvatarUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnChannelActor
    ) {
      writer.name("actorAvatarUrl")
      // A null actorAvatarUrl is written as a JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actorAvatarUrl)
    }
  }

  object OnChatBot : Adapter<com.zendesk.graphql.fragment.Actor.OnChatBot> {
    val RESPONSE_NAMES = listOf("avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnChatBot {
      // Same shape as the AnswerBot part: one required avatarUrl read from the rewound object.
      var avatarUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing avatarUrl throws a NullPointerException here, aborting the whole Actor parse.
      return com.zendesk.graphql.fragment.Actor.OnChatBot(
        avatarUrl = avatarUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnChatBot
    ) {
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }

  object OnChatTrigger : Adapter<com.zendesk.graphql.fragment.Actor.OnChatTrigger> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnChatTrigger {
      // This part carries no fields of its own beyond __typename, which it reads a second time
      // from the start of the object.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! cannot fail on a well-formed call path, because the outer adapter only reaches here
      // after confirming __typename was present.
      return com.zendesk.graphql.fragment.Actor.OnChatTrigger(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnChatTrigger
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Identical in structure to the chat trigger part: its only field is __typename, read again
   * after the rewind.
   */
  object OnCustomer : Adapter<com.zendesk.graphql.fragment.Actor.OnCustomer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnCustomer {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // As with the chat trigger part, __typename is known to exist once the outer check has
      // passed.
      return com.zendesk.graphql.fragment.Actor.OnCustomer(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnCustomer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnSunshineConversationsMessagingUser :
      Adapter<com.zendesk.graphql.fragment.Actor.OnSunshineConversationsMessagingUser> {
    /**
     * This part is another __typename-only part, with the same read and write steps as the two
     * before it.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnSunshineConversationsMessagingUser {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.zendesk.graphql.fragment.Actor.OnSunshineConversationsMessagingUser(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnSunshineConversationsMessagingUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * System user part: it also stores only __typename and relies on the outer adapter to rewind the
   * reader before calling fromJson.
   */
  object OnSystemUser : Adapter<com.zendesk.graphql.fragment.Actor.OnSystemUser> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnSystemUser {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The !! is the only failure point; the value is just the __typename string copied from the
      // response.
      return com.zendesk.graphql.fragment.Actor.OnSystemUser(
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnSystemUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * The fallback-named type still requires avatarUrl, unlike the channel actor part, which allows
   * null.
   */
  object OnUnknownActor : Adapter<com.zendesk.graphql.fragment.Actor.OnUnknownActor> {
    val RESPONSE_NAMES = listOf("avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zendesk.graphql.fragment.Actor.OnUnknownActor {
      var avatarUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A response typed UnknownActor without avatarUrl throws a NullPointerException here.
      return com.zendesk.graphql.fragment.Actor.OnUnknownActor(
        avatarUrl = avatarUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Actor.OnUnknownActor
    ) {
      // The avatarUrl is written with StringAdapter, matching the non-null read above.
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }
}
