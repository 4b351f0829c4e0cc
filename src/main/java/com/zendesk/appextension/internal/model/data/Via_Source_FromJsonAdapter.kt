/*
 * Converts JSON objects to and from Via.Source.From, mapping snake_case keys onto Kotlin
 * properties. Construction resolves five typed delegates from Moshi once. fromJson then walks the
 * object key by key and routes each recognised key, by its position in options, to one of those
 * delegates. toJson writes every property back under the same keys in a fixed order. Every field
 * is optional: an absent or null key leaves the property null, and the only reshaping is that null
 * entries are dropped from ticket_ids.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class Via_Source_FromJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Via.Source.From>() {
  /**
   * selectName returns the index of the matched key in this list, and the when branches in
   * fromJson are numbered to match. Keys may therefore only be appended, because inserting or
   * reordering one shifts every later branch onto the wrong property. toJson spells the keys out
   * separately, so a renamed key must change in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "deleted", "revision_id",
      "title", "subject", "channel", "ticket_id", "ticket_ids", "topic_id", "topic_name",
      "brand_id", "name", "username", "phone", "formatted_phone", "profile_url", "facebook_id",
      "twitter_id", "address", "original_recipients", "post_id", "post_name", "post_url",
      "service_info", "organization_merge_id")

  /**
   * Shared by id, ticket_id, topic_id, brand_id and post_id. The trailing "id" only labels the
   * lookup for Moshi's error messages, as the labels on the other delegates do.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

  /**
   * One delegate serves all sixteen string-typed keys, from revision_id through
   * organization_merge_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "revisionId")

  /**
   * Elements are boxed Longs, so a null inside ticket_ids is dropped (when the object is built) instead of
   * failing the parse.
   */
  private val nullableListOfNullableLongAdapter: JsonAdapter<List<Long?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "ticketIds")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "originalRecipients")

  /**
   * The nested service_info object is parsed and written by whichever adapter Moshi holds for
   * ServiceInfo, not by code in this class.
   */
  private val nullableServiceInfoAdapter: JsonAdapter<Via.Source.From.ServiceInfo?> =
      moshi.adapter(Via.Source.From.ServiceInfo::class.java, emptySet(), "serviceInfo")

  public override fun toString(): String = "GeneratedJsonAdapter(Via.Source.From)"

  /**
   * The reader must sit on a JSON object, because beginObject throws on anything else, including a
   * bare null, unless this adapter is wrapped with nullSafe(). Each local starts null and is set
   * only when its key appears, so missing keys yield null properties. A repeated key keeps its
   * last value, e.g. {"id":1,"id":2} gives id 2.
   */
  public override fun fromJson(reader: JsonReader): Via.Source.From {
    var localId: Long? = null
    var localDeleted: Boolean? = null
    var localRevisionId: String? = null
    var localTitle: String? = null
    var localSubject: String? = null
    var localChannel: String? = null
    var localTicketId: Long? = null
    var localTicketIds: List<Long?>? = null
    var localTopicId: Long? = null
    var localTopicName: String? = null
    var localBrandId: Long? = null
    var localName: String? = null
    var localUsername: String? = null
    var localPhone: String? = null
    var localFormattedPhone: String? = null
    var localProfileUrl: String? = null
    var localFacebookId: String? = null
    var localTwitterId: String? = null
    var localAddress: String? = null
    var localOriginalRecipients: List<String>? = null
    var localPostId: Long? = null
    var localPostName: String? = null
    var localPostUrl: String? = null
    var localServiceInfo: Via.Source.From.ServiceInfo? = null
    var localOrganizationMergeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localId = nullableLongAdapter.fromJson(reader)
        1 -> localDeleted = nullableBooleanAdapter.fromJson(reader)
        2 -> localRevisionId = nullableStringAdapter.fromJson(reader)
        3 -> localTitle = nullableStringAdapter.fromJson(reader)
        4 -> localSubject = nullableStringAdapter.fromJson(reader)
        5 -> localChannel = nullableStringAdapter.fromJson(reader)
        6 -> localTicketId = nullableLongAdapter.fromJson(reader)
        7 -> localTicketIds = nullableListOfNullableLongAdapter.fromJson(reader)
        8 -> localTopicId = nullableLongAdapter.fromJson(reader)
        9 -> localTopicName = nullableStringAdapter.fromJson(reader)
        10 -> localBrandId = nullableLongAdapter.fromJson(reader)
        11 -> localName = nullableStringAdapter.fromJson(reader)
        12 -> localUsername = nullableStringAdapter.fromJson(reader)
        13 -> localPhone = nullableStringAdapter.fromJson(reader)
        14 -> localFormattedPhone = nullableStringAdapter.fromJson(reader)
        15 -> localProfileUrl = nullableStringAdapter.fromJson(reader)
        16 -> localFacebookId = nullableStringAdapter.fromJson(reader)
        17 -> localTwitterId = nullableStringAdapter.fromJson(reader)
        18 -> localAddress = nullableStringAdapter.fromJson(reader)
        19 -> localOriginalRecipients = nullableListOfStringAdapter.fromJson(reader)
        20 -> localPostId = nullableLongAdapter.fromJson(reader)
        21 -> localPostName = nullableStringAdapter.fromJson(reader)
        22 -> localPostUrl = nullableStringAdapter.fromJson(reader)
        23 -> localServiceInfo = nullableServiceInfoAdapter.fromJson(reader)
        24 -> localOrganizationMergeId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value. skipValue steps over a nested object or array as a whole. On a reader with
          // failOnUnknown set, both calls throw instead of ignoring the key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the caller's reader is positioned after this object, as
    // an enclosing array or object requires.
    reader.endObject()
    // The object is built only after the whole JSON object has been read. For example, ticket_ids
    // [5, null, 7] becomes [5, 7] here, so writing the result back emits [5, 7] and the null is
    // not reproduced.
    return Via.Source.From(
        id = localId,
        deleted = localDeleted,
        revisionId = localRevisionId,
        title = localTitle,
        subject = localSubject,
        channel = localChannel,
        ticketId = localTicketId,
        ticketIds = localTicketIds?.filterNotNull(),
        topicId = localTopicId,
        topicName = localTopicName,
        brandId = localBrandId,
        name = localName,
        username = localUsername,
        phone = localPhone,
        formattedPhone = localFormattedPhone,
        profileUrl = localProfileUrl,
        facebookId = localFacebookId,
        twitterId = localTwitterId,
        address = localAddress,
        originalRecipients = localOriginalRecipients,
        postId = localPostId,
        postName = localPostName,
        postUrl = localPostUrl,
        serviceInfo = localServiceInfo,
        organizationMergeId = localOrganizationMergeId
    )
  }

  /**
   * Writes all twenty-five keys in options order and passes null properties to the delegates.
   * Whether a null shows up as "key": null or is left out depends on the writer's serializeNulls
   * setting. A null value_ itself is rejected rather than written.
   */
  public override fun toJson(writer: JsonWriter, value_: Via.Source.From?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.name("revision_id")
    nullableStringAdapter.toJson(writer, value_.revisionId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.name("ticket_id")
    nullableLongAdapter.toJson(writer, value_.ticketId)
    writer.name("ticket_ids")
    nullableListOfNullableLongAdapter.toJson(writer, value_.ticketIds)
    writer.name("topic_id")
    nullableLongAdapter.toJson(writer, value_.topicId)
    writer.name("topic_name")
    nullableStringAdapter.toJson(writer, value_.topicName)
    writer.name("brand_id")
    nullableLongAdapter.toJson(writer, value_.brandId)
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
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("original_recipients")
    nullableListOfStringAdapter.toJson(writer, value_.originalRecipients)
    writer.name("post_id")
    nullableLongAdapter.toJson(writer, value_.postId)
    writer.name("post_name")
    nullableStringAdapter.toJson(writer, value_.postName)
    writer.name("post_url")
    nullableStringAdapter.toJson(writer, value_.postUrl)
    writer.name("service_info")
    nullableServiceInfoAdapter.toJson(writer, value_.serviceInfo)
    writer.name("organization_merge_id")
    nullableStringAdapter.toJson(writer, value_.organizationMergeId)
    writer.endObject()
  }
}
