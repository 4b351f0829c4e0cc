/*
 * Turns JSON for a polymorphic user fragment into HandoffActionUser values and writes them back,
 * through Apollo's Adapter interface. Reading starts in the top-level adapter, which scans the
 * object for __typename. For each type condition that matches, it rewinds the reader and hands the
 * same JSON object to one of the nested branch adapters. Any branch that does not match stays
 * null. The agent and customer branches pass their optional photo object on to Photo or Photo1.
 * Writing goes the other way: __typename first, then the fields of each non-null branch into one
 * flat object. Because reading makes several passes, the reader must support rewind.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object HandoffActionUserImpl_ResponseAdapter {


  /**
   * Top-level adapter. It keeps no state between calls, so one object serves every fragment
   * instance.
   */
  object HandoffActionUser : Adapter<com.zendesk.graphql.fragment.HandoffActionUser> {
    /**
     * selectName returns a position in this list, so case 0 below means "__typename". Adding a
     * name here needs a matching case index.
     */
    val RESPONSE_NAMES = listOf(
            "__typename"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.HandoffActionUser {
      var __typename: String? = null
      while (true) {
        // Any result other than 0 ends the scan. The reader is left somewhere in the object, which
        // is why each branch below rewinds first.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below depend on __typename, so a response without it fails here instead of
      // yielding a value with no branch set.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Each matching type condition re-reads the same object from the start
      var onBot:com.zendesk.graphql.fragment.HandoffActionUser.OnBot? = null
      // This is true when __typename is one of the listed names. For example, "ChatBot" sets onBot
      // and leaves the other three null. The checks are independent ifs rather than else-ifs, but
      // the listed names don't overlap, so at most one branch is filled. A name none of them
      // lists, such as "System", returns a value whose branches are all null.
      if (possibleTypes("AnswerBot", "ChatBot").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Without this, OnBot would start reading wherever the __typename scan stopped. Fields
        // like id or name that came before __typename in the JSON would then be missed, and the !!
        // checks in OnBot would throw.
        reader.rewind()
        onBot = OnBot.fromJson(reader, customScalarAdapters)
      }

      var onAgent:com.zendesk.graphql.fragment.HandoffActionUser.OnAgent? = null
      if (possibleTypes("Agent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAgent = OnAgent.fromJson(reader, customScalarAdapters)
      }

      var onCustomer:com.zendesk.graphql.fragment.HandoffActionUser.OnCustomer? = null
      if (possibleTypes("Customer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCustomer = OnCustomer.fromJson(reader, customScalarAdapters)
      }

      var onUnknownActor:com.zendesk.graphql.fragment.HandoffActionUser.OnUnknownActor? = null
      if (possibleTypes("UnknownActor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUnknownActor = OnUnknownActor.fromJson(reader, customScalarAdapters)
      }

      // __typename is known to be non-null here because of the check above.
      return com.zendesk.graphql.fragment.HandoffActionUser(
            __typename = __typename,
            onBot = onBot,
            onAgent = onAgent,
            onCustomer = onCustomer,
            onUnknownActor = onUnknownActor
          )
    }

    /**
     * Writes names and values only, with no beginObject or endObject. The caller must open and
     * close the enclosing object, as obj() does for Photo below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.HandoffActionUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null branch adds its fields into the same object as __typename, so the output has
      // a flat shape rather than a nested one.
      value.onBot?.let { OnBot.toJson(writer, customScalarAdapters, it) }
      value.onAgent?.let { OnAgent.toJson(writer, customScalarAdapters, it) }
      value.onCustomer?.let { OnCustomer.toJson(writer, customScalarAdapters, it) }
      value.onUnknownActor?.let { OnUnknownActor.toJson(writer, customScalarAdapters, it) }
    }
  }


  /**
   * Bot branch: id, name and avatarUrl, each a required string.
   */
  object OnBot : Adapter <com.zendesk.graphql.fragment.HandoffActionUser.OnBot> {
    val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "avatarUrl"
      )

    /**
     * Runs on a rewound reader, so __typename comes past again, but it matches no case here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.HandoffActionUser.OnBot {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three fields is absent, !! throws NullPointerException, and the top-level
      // fromJson fails with it.
      return com.zendesk.graphql.fragment.HandoffActionUser.OnBot(
            id = id!!,
            name = name!!,
            avatarUrl = avatarUrl!!
          )
    }

    /**
     * Always writes all three keys, because the value type guarantees they are non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.HandoffActionUser.OnBot) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }


  /**
   * Agent branch: id and name are required, photo is optional.
   */
  object OnAgent : Adapter <com.zendesk.graphql.fragment.HandoffActionUser.OnAgent> {
    val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "photo"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.HandoffActionUser.OnAgent {
      var id: String? = null
      var name: String? = null
      var photo: com.zendesk.graphql.fragment.HandoffActionUser.Photo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Photo so the nested JSON object is opened and closed around its fields.
          // nullable() turns a JSON null into a Kotlin null instead of failing.
          2 -> photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike id and name, photo has no !!, so a missing key or a JSON null both leave it null.
      return com.zendesk.graphql.fragment.HandoffActionUser.OnAgent(
            id = id!!,
            name = name!!,
            photo = photo
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.HandoffActionUser.OnAgent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("photo")
      // For a null photo, nullable() writes a JSON null, so the "photo" key is present either way.
      Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
    }
  }


  /**
   * Same layout as OnAgent, but its photo is read into the separate Photo1 type.
   */
  object OnCustomer : Adapter <com.zendesk.graphql.fragment.HandoffActionUser.OnCustomer> {
    val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "photo"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.HandoffActionUser.OnCustomer {
      var id: String? = null
      var name: String? = null
      var photo: com.zendesk.graphql.fragment.HandoffActionUser.Photo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Photo1 rather than Photo, so the result matches OnCustomer's photo field type.
          2 -> photo = Photo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.HandoffActionUser.OnCustomer(
            id = id!!,
            name = name!!,
            photo = photo
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.HandoffActionUser.OnCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("photo")
      Photo1.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
    }
  }


  /**
   * Same three required string fields as OnBot, read and written the same way.
   */
  object OnUnknownActor : Adapter <com.zendesk.graphql.fragment.HandoffActionUser.OnUnknownActor> {
    val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "avatarUrl"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.HandoffActionUser.OnUnknownActor {
      var id: String? = null
      var name: String? = null
      var avatarUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, name or avatarUrl throws here, as it does in OnBot.
      return com.zendesk.graphql.fragment.HandoffActionUser.OnUnknownActor(
            id = id!!,
            name = name!!,
            avatarUrl = avatarUrl!!
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.HandoffActionUser.OnUnknownActor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }


  /**
   * Reads the inside of an agent photo object. It is called through obj(), which handles the
   * enclosing braces.
   */
  object Photo : Adapter <com.zendesk.graphql.fragment.HandoffActionUser.Photo> {
    val RESPONSE_NAMES = listOf(
            "contentUrl"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.HandoffActionUser.Photo {
      var contentUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A photo object without contentUrl throws, even though the photo itself is optional.
      return com.zendesk.graphql.fragment.HandoffActionUser.Photo(
            contentUrl = contentUrl!!
          )
    }

    /**
     * Writes only the contentUrl key. The surrounding braces come from the obj() wrapper in
     * OnAgent.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.HandoffActionUser.Photo) {
      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
    }
  }


  /**
   * Same single required contentUrl as Photo, but it builds the Photo1 type that OnCustomer
   * expects.
   */
  object Photo1 : Adapter <com.zendesk.graphql.fragment.HandoffActionUser.Photo1> {
    val RESPONSE_NAMES = listOf(
            "contentUrl"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.HandoffActionUser.Photo1 {
      var contentUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zendesk.graphql.fragment.HandoffActionUser.Photo1(
            contentUrl = contentUrl!!
          )
    }

    /**
     * Mirrors Photo.toJson. The enclosing object is opened by obj() in OnCustomer.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zendesk.graphql.fragment.HandoffActionUser.Photo1) {
      writer.name("contentUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentUrl)
    }
  }
}
