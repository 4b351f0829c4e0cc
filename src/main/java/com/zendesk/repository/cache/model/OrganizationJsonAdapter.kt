/*
 * Converts Organization to and from a JSON object with eleven keys through Moshi's streaming API.
 * fromJson gathers each key into a nullable local, dispatching on the index that selectName
 * returns, then builds the Organization once the object closes. The six required fields fail on an
 * explicit JSON null inside the loop and on absence after it, while the five optional ones accept
 * both. toJson writes the keys in declared order, and a null optional field becomes JSON null, or
 * its key is left out when the writer does not serialize nulls.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This is a JsonAdapter for [com.zendesk.repository.cache.model.Organization].
 */
public class OrganizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Organization>() {
  /**
   * Each name's position is the index selectName returns, so this order must stay in step with the
   * numbered branches of fromJson; for example, "groupId" is ninth, so it is index 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sharedTickets",
      "sharedComments", "externalId", "domainNames", "details", "notes", "groupId", "tags",
      "organizationFields")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by sharedTickets and sharedComments, just as nullableStringAdapter serves externalId,
   * details and notes.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sharedTickets")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  /**
   * Used for both domainNames and tags; Types.newParameterizedType builds the List<String> type
   * that Moshi needs, since generic arguments are erased at runtime.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "domainNames")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "groupId")

  /**
   * Values in organizationFields come back as Moshi's generic JSON types (maps, lists, strings,
   * doubles, booleans or null), so a JSON 5 is read as 5.0.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "organizationFields")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Organization").append(')')
    }

  public override fun fromJson(reader: JsonReader): Organization {
    // Every local starts null, so after the loop a null means the key never appeared, or for an
    // optional field that it was JSON null.
    var id: Long? = null
    var name: String? = null
    var sharedTickets: Boolean? = null
    var sharedComments: Boolean? = null
    var externalId: String? = null
    var domainNames: List<String>? = null
    var details: String? = null
    var notes: String? = null
    var groupId: Long? = null
    var tags: List<String>? = null
    var organizationFields: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit null for a required field
          // throws here rather than at the missing-property check below.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          sharedTickets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedTickets",
              "sharedTickets", reader)
        }
        3 -> {
          sharedComments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedComments",
              "sharedComments", reader)
        }
        4 -> {
          // Optional fields keep the value as read, so JSON null and an absent key both end as
          // null.
          externalId = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          domainNames = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domainNames",
              "domainNames", reader)
        }
        6 -> {
          details = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          notes = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          groupId = nullableLongAdapter.fromJson(reader)
        }
        9 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
        }
        10 -> {
          organizationFields = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, which leaves the reader at the next
          // key for hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so keys may arrive in any order; an object
    // that has a name but no id throws missingProperty for id.
    return Organization(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sharedTickets = sharedTickets ?: throw Util.missingProperty("sharedTickets",
            "sharedTickets", reader),
        sharedComments = sharedComments ?: throw Util.missingProperty("sharedComments",
            "sharedComments", reader),
        externalId = externalId,
        domainNames = domainNames ?: throw Util.missingProperty("domainNames", "domainNames",
            reader),
        details = details,
        notes = notes,
        groupId = groupId,
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        organizationFields = organizationFields
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Organization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The order of writes fixes the key order in the output; it does not depend on the order the
    // keys had when read.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sharedTickets")
    booleanAdapter.toJson(writer, value_.sharedTickets)
    writer.name("sharedComments")
    booleanAdapter.toJson(writer, value_.sharedComments)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("domainNames")
    listOfStringAdapter.toJson(writer, value_.domainNames)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("groupId")
    nullableLongAdapter.toJson(writer, value_.groupId)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    // A null map here is written as JSON null or dropped, depending on the writer's null setting,
    // just like the other optional fields.
    writer.name("organizationFields")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.organizationFields)
    writer.endObject()
  }
}
