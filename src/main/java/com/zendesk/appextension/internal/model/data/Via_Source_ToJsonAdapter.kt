/*
 * Converts JSON objects to and from Via.Source.To, whose keys are a subset of those read for
 * Via.Source.From plus email_ccs. Three delegates resolved at construction cover the strings, the
 * single long and the string list. fromJson dispatches each key by its options index into a
 * nullable local and builds the object once the closing brace is read. toJson writes all ten keys
 * back in the same order, and absent, null or unknown keys leave properties null rather than
 * failing.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class Via_Source_ToJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Via.Source.To>() {
  /**
   * The branch numbers in fromJson follow this order; for example, index 7 is brand_id. Appending
   * is therefore the only change that keeps the existing branches correct.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "username", "phone",
      "formatted_phone", "profile_url", "facebook_id", "twitter_id", "brand_id", "address",
      "email_ccs")

  /**
   * Serves eight of the ten keys: every key except brand_id and email_ccs.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "brandId")

  /**
   * Unlike ticket_ids in the From adapter, this list's elements are not filtered, so the list
   * reaches the object as the delegate returns it.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "emailCcs")

  public override fun toString(): String = "GeneratedJsonAdapter(Via.Source.To)"

  /**
   * Requires the reader to be positioned on an object. A duplicated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): Via.Source.To {
    var localName: String? = null
    var localUsername: String? = null
    var localPhone: String? = null
    var localFormattedPhone: String? = null
    var localProfileUrl: String? = null
    var localFacebookId: String? = null
    var localTwitterId: String? = null
    var localBrandId: Long? = null
    var localAddress: String? = null
    var localEmailCcs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localName = nullableStringAdapter.fromJson(reader)
        1 -> localUsername = nullableStringAdapter.fromJson(reader)
        2 -> localPhone = nullableStringAdapter.fromJson(reader)
        3 -> localFormattedPhone = nullableStringAdapter.fromJson(reader)
        4 -> localProfileUrl = nullableStringAdapter.fromJson(reader)
        5 -> localFacebookId = nullableStringAdapter.fromJson(reader)
        6 -> localTwitterId = nullableStringAdapter.fromJson(reader)
        7 -> localBrandId = nullableLongAdapter.fromJson(reader)
        8 -> localAddress = nullableStringAdapter.fromJson(reader)
        9 -> localEmailCcs = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so it must be skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Via.Source.To(
        name = localName,
        username = localUsername,
        phone = localPhone,
        formattedPhone = localFormattedPhone,
        profileUrl = localProfileUrl,
        facebookId = localFacebookId,
        twitterId = localTwitterId,
        brandId = localBrandId,
        address = localAddress,
        emailCcs = localEmailCcs
    )
  }

  /**
   * Null properties are handed to the delegates, and the writer's serializeNulls setting decides
   * whether they appear as nulls or are omitted.
   */
  public override fun toJson(writer: JsonWriter, value_: Via.Source.To?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
