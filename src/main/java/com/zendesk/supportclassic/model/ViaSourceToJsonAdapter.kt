/*
 * Converts between JSON objects and ViaSourceTo values with Moshi. fromJson matches each key
 * against the options table and hands the value to the matching nullable sub-adapter. toJson
 * writes every property back under its snake_case key. The three sub-adapters are fetched from the
 * Moshi instance once, at construction, and both directions share them.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ViaSourceToJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViaSourceTo>() {
  /**
   * The position of each name here is the case number in fromJson's when, so reordering this list
   * without reordering those cases would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "username",
      "phone", "formatted_phone", "profile_url", "facebook_id", "twitter_id", "brand_id", "address",
      "email_ccs")

  /**
   * One String? adapter serves all eight string properties, in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * javaObjectType gives the boxed java.lang.Long rather than primitive long, so a JSON null can
   * be read into brandId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "brandId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "emailCcs")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ViaSourceTo").append(')') }

  public override fun fromJson(reader: JsonReader): ViaSourceTo {
    // Every property starts as null, so a key missing from the JSON leaves its property null, and
    // a key that appears twice keeps its last value.
    var name: String? = null
    var username: String? = null
    var phone: String? = null
    var formattedPhone: String? = null
    var profileUrl: String? = null
    var facebookId: String? = null
    var twitterId: String? = null
    var brandId: Long? = null
    var address: String? = null
    var emailCcs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> formattedPhone = nullableStringAdapter.fromJson(reader)
        4 -> profileUrl = nullableStringAdapter.fromJson(reader)
        5 -> facebookId = nullableStringAdapter.fromJson(reader)
        6 -> twitterId = nullableStringAdapter.fromJson(reader)
        7 -> brandId = nullableLongAdapter.fromJson(reader)
        8 -> address = nullableStringAdapter.fromJson(reader)
        9 -> emailCcs = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be consumed, or the loop would read the unknown value
          // as the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned correctly for whatever encloses this
    // object.
    reader.endObject()
    return ViaSourceTo(
        name = name,
        username = username,
        phone = phone,
        formattedPhone = formattedPhone,
        profileUrl = profileUrl,
        facebookId = facebookId,
        twitterId = twitterId,
        brandId = brandId,
        address = address,
        emailCcs = emailCcs
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ViaSourceTo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are written on every call; for null properties, a writer with serializeNulls
    // off drops the key instead of writing null.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("formatted_phone")
    nullableStringAdapter.toJson(writer, value_.formattedPhone)
    writer.name("profile_url")
    nullableStringAdapter.toJson(writer, value_.profileUrl)
    writer.name("facebook_id")
    nullableStringAdapter.toJson(writer, value_.facebookId)
    writer.name("twitter_id")
    nullableStringAdapter.toJson(writer, value_.twitterId)
    writer.name("brand_id")
    nullableLongAdapter.toJson(writer, value_.brandId)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("email_ccs")
    nullableListOfStringAdapter.toJson(writer, value_.emailCcs)
    writer.endObject()
  }
}
