/*
 * Converts chat message events between JSON and the data classes, field by field, in both
 * directions. Reading walks the object's names with selectName against a fixed name list. Each
 * index is sent to a scalar, enum or nested adapter, and the values are collected in local
 * nullable variables before the result is built. Writing emits the same ten names in the same
 * order. The nested translation object has its own adapter: obj() wraps it for the object
 * boundaries, and nullable() lets the value be absent or null.
 */
package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.ACTOR_TYPE
import type.CHAT_MESSAGE_SOURCE_TYPE
import type.adapter.ACTOR_TYPE_ResponseAdapter
import type.adapter.CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter

object ChatMessageEventFragmentImpl_ResponseAdapter {
  object ChatMessageEventFragment : Adapter<fragment.ChatMessageEventFragment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): fragment.ChatMessageEventFragment {
      // Every field starts as null, so a name missing from the JSON can still be detected when the
      // result is built, and names can arrive in any order.
      var id: String? = null
      var actorType: ACTOR_TYPE? = null
      var timestamp: Double? = null
      var actorId: String? = null
      var actorDisplayName: String? = null
      var message: String? = null
      var messageId: String? = null
      var messageSource: CHAT_MESSAGE_SOURCE_TYPE? = null
      var index: Int? = null
      var translation: fragment.ChatMessageEventFragment.Translation? = null
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES, so each branch
        // number must match that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              actorType =
              ACTOR_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              timestamp =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 ->
              actorId =
              StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> actorDisplayName =
              StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> message =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable fields use nullable adapters, so a JSON null is accepted here and simply
          // kept.
          6 -> messageId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> messageSource =
              CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 ->
              index = IntAdapter.fromJson(reader, customScalarAdapters)
          9 ->
              translation =
              Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are asserted with !!, so a missing id, actorType, timestamp, actorId,
      // actorDisplayName, message or index throws NullPointerException, while messageId,
      // messageSource and translation may stay null.
      return fragment.ChatMessageEventFragment(
          id = id!!,
          actorType = actorType!!,
          timestamp = timestamp!!,
          actorId = actorId!!,
          actorDisplayName = actorDisplayName!!,
          message = message!!,
          messageId = messageId,
          messageSource = messageSource,
          index = index!!,
          translation = translation
      )
    }

    /**
     * Writes only name/value pairs, with no object start or end, so the caller must already have
     * opened the enclosing JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: fragment.ChatMessageEventFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("actorType")
      ACTOR_TYPE_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.actorType)
      writer.name("timestamp")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("actorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.actorId)
      writer.name("actorDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.actorDisplayName)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("messageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("messageSource")
      CHAT_MESSAGE_SOURCE_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.messageSource)
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("translation")
      Translation.obj().nullable().toJson(writer, customScalarAdapters,
          value.translation)
    }

    /**
     * Order matters because fromJson maps each index to a field through this list; for example,
     * "messageId" is index 6 and is read with NullableStringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "actorType",
          "timestamp",
          "actorId",
          "actorDisplayName",
          "message",
          "messageId",
          "messageSource",
          "index",
          "translation"
        )
  }

  /**
   * Reads and writes the translation object, which holds one required string.
   */
  object Translation : Adapter<fragment.ChatMessageEventFragment.Translation> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): fragment.ChatMessageEventFragment.Translation {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A translation object without a message throws NullPointerException here, even though the
      // parent allows the whole translation to be null.
      return fragment.ChatMessageEventFragment.Translation(
          message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: fragment.ChatMessageEventFragment.Translation
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("message")
  }
}
