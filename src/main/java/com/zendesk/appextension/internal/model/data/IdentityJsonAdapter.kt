/*
 * Converts Identity to and from JSON. Each value is delegated to a per-type adapter fetched once
 * from Moshi in the constructor. fromJson matches keys against a fixed options table and gathers
 * each value into a nullable local. It builds the Identity only after the object closes, so key
 * order does not matter. toJson writes all eight keys in one fixed order.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

internal class IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<Identity>() {
  /**
   * The position of each name sets the index returned by selectName, so 0 is id and 7 is
   * deliverableState, and reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "value", "verified",
      "primary", "userId", "undeliverableCount", "deliverableState")

  /**
   * Shared by id and userId, which are both primitive longs.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Looked up with the SerializeNulls qualifier, so the given Moshi must supply a String adapter
   * for it; type and value both use it.
   */
  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      setOf(SerializeNulls()), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "verified")

  /**
   * javaObjectType rather than the primitive type lets a JSON null decode to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "undeliverableCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliverableState")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Identity").append(')') }

  override fun fromJson(reader: JsonReader): Identity {
    // Every local starts null, so after the loop a null required field means its key never
    // appeared.
    var id: Long? = null
    var type: String? = null
    var value: String? = null
    var verified: Boolean? = null
    var primary: Boolean? = null
    var userId: Long? = null
    var undeliverableCount: Int? = null
    var deliverableState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails here at once instead of at the missing-property
          // check.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        }
        2 -> {
          value = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        }
        3 -> {
          verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
              "verified", reader)
        }
        4 -> {
          primary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primary",
              "primary", reader)
        }
        5 -> {
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        6 -> {
          // Absent and explicit-null counts both leave this null.
          undeliverableCount = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          deliverableState = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields still null here were absent; an object holding only id and userId fails on verified.
    return Identity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type,
        value = value,
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
        primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        undeliverableCount = undeliverableCount,
        deliverableState = deliverableState
    )
  }

  override fun toJson(writer: JsonWriter, value_: Identity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.value)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.name("primary")
    booleanAdapter.toJson(writer, value_.primary)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    // These last two use adapters without the SerializeNulls qualifier, so a null value is left to
    // the writer's own serializeNulls setting.
    writer.name("undeliverableCount")
    nullableIntAdapter.toJson(writer, value_.undeliverableCount)
    writer.name("deliverableState")
    nullableStringAdapter.toJson(writer, value_.deliverableState)
    writer.endObject()
  }
}
