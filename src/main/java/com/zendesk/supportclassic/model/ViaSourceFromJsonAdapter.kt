/*
 * Converts between JSON objects with snake_case keys and ViaSourceFrom values through Moshi.
 * Construction asks the given Moshi for six child adapters, one per field type, and each is reused
 * for every field of that type. fromJson walks the object key by key and matches each key against
 * a fixed option table. It stores each decoded value in a local, then builds ViaSourceFrom once
 * the object closes. toJson writes the same 25 keys in table order and hands each value to the
 * matching child adapter.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ViaSourceFromJsonAdapter(moshi: Moshi) : JsonAdapter<ViaSourceFrom>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. For example, "ticket_ids" sits at index 7, and branch 7
     * assigns ticketIds. Inserting or reordering a key without renumbering the branches would send
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "deleted", "revision_id", "title", "subject", "channel",
        "ticket_id", "ticket_ids", "topic_id", "topic_name", "brand_id",
        "name", "username", "phone", "formatted_phone", "profile_url",
        "facebook_id", "twitter_id", "address", "original_recipients",
        "post_id", "post_name", "post_url", "service_info", "organization_merge_id"
    )
    /**
     * This one Long adapter serves id, ticketId, topicId, brandId and postId. The trailing name
     * argument names only the first field that uses it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "revisionId")
    /**
     * The list type is built at runtime with Types because a Kotlin List<Long> has no class
     * literal of its own. The element type is the boxed Long.
     */
    private val nullableListOfNullableLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "ticketIds"
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "originalRecipients"
        )
    private val nullableViaServiceInfoAdapter: JsonAdapter<ViaServiceInfo?> =
        moshi.adapter(ViaServiceInfo::class.java, emptySet(), "serviceInfo")

    /**
     * The capacity of 35 equals the exact length of the text appended below: 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ViaSourceFrom").append(')')
    }

    /**
     * Every field starts as null, so a key absent from the JSON leaves that field null. If a key
     * appears twice, the later value wins, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ViaSourceFrom {
        var id: Long? = null
        var deleted: Boolean? = null
        var revisionId: String? = null
        var title: String? = null
        var subject: String? = null
        var channel: String? = null
        var ticketId: Long? = null
        var ticketIds: List<Long>? = null
        var topicId: Long? = null
        var topicName: String? = null
        var brandId: Long? = null
        var name: String? = null
        var username: String? = null
        var phone: String? = null
        var formattedPhone: String? = null
        var profileUrl: String? = null
        var facebookId: String? = null
        var twitterId: String? = null
        var address: String? = null
        var originalRecipients: List<String>? = null
        var postId: Long? = null
        var postName: String? = null
        var postUrl: String? = null
        var serviceInfo: ViaServiceInfo? = null
        var organizationMergeId: String? = null

        // Fails if the reader is not positioned at the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in the option table, or -1 for a key not in it.
            // On -1 the name has not been consumed yet, so skipName and then skipValue discard the
            // whole pair. This means unknown keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> deleted = nullableBooleanAdapter.fromJson(reader)
                2 -> revisionId = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> subject = nullableStringAdapter.fromJson(reader)
                5 -> channel = nullableStringAdapter.fromJson(reader)
                6 -> ticketId = nullableLongAdapter.fromJson(reader)
                7 -> ticketIds = nullableListOfNullableLongAdapter.fromJson(reader)
                8 -> topicId = nullableLongAdapter.fromJson(reader)
                9 -> topicName = nullableStringAdapter.fromJson(reader)
                10 -> brandId = nullableLongAdapter.fromJson(reader)
                11 -> name = nullableStringAdapter.fromJson(reader)
                12 -> username = nullableStringAdapter.fromJson(reader)
                13 -> phone = nullableStringAdapter.fromJson(reader)
                14 -> formattedPhone = nullableStringAdapter.fromJson(reader)
                15 -> profileUrl = nullableStringAdapter.fromJson(reader)
                16 -> facebookId = nullableStringAdapter.fromJson(reader)
                17 -> twitterId = nullableStringAdapter.fromJson(reader)
                18 -> address = nullableStringAdapter.fromJson(reader)
                19 -> originalRecipients = nullableListOfStringAdapter.fromJson(reader)
                20 -> postId = nullableLongAdapter.fromJson(reader)
                21 -> postName = nullableStringAdapter.fromJson(reader)
                22 -> postUrl = nullableStringAdapter.fromJson(reader)
                23 -> serviceInfo = nullableViaServiceInfoAdapter.fromJson(reader)
                24 -> organizationMergeId = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace so that a reader parsing an enclosing structure resumes after
        // this object.
        reader.endObject()
        // All 25 values are passed by parameter name, so the constructor's parameter order does
        // not matter here.
        return ViaSourceFrom(
            id = id,
            deleted = deleted,
            revisionId = revisionId,
            title = title,
            subject = subject,
            channel = channel,
            ticketId = ticketId,
            ticketIds = ticketIds,
            topicId = topicId,
            topicName = topicName,
            brandId = brandId,
            name = name,
            username = username,
            phone = phone,
            formattedPhone = formattedPhone,
            profileUrl = profileUrl,
            facebookId = facebookId,
            twitterId = twitterId,
            address = address,
            originalRecipients = originalRecipients,
            postId = postId,
            postName = postName,
            postUrl = postUrl,
            serviceInfo = serviceInfo,
            organizationMergeId = organizationMergeId
        )
    }

    /**
     * A top-level null is refused instead of being written as JSON null. Writing null is left to a
     * nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ViaSourceFrom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null. Whether null-valued pairs reach the
        // output depends on the writer's serializeNulls setting. Keys follow the same order as the
        // option table.
        writer.beginObject()
        writer.name("id"); nullableLongAdapter.toJson(writer, value_.id)
        writer.name("deleted"); nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("revision_id"); nullableStringAdapter.toJson(writer, value_.revisionId)
        writer.name("title"); nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subject"); nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("channel"); nullableStringAdapter.toJson(writer, value_.channel)
        writer.name("ticket_id"); nullableLongAdapter.toJson(writer, value_.ticketId)
        writer.name("ticket_ids"); nullableListOfNullableLongAdapter.toJson(writer, value_.ticketIds)
        writer.name("topic_id"); nullableLongAdapter.toJson(writer, value_.topicId)
        writer.name("topic_name"); nullableStringAdapter.toJson(writer, value_.topicName)
        writer.name("brand_id"); nullableLongAdapter.toJson(writer, value_.brandId)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.name("username"); nullableStringAdapter.toJson(writer, value_.username)
        writer.name("phone"); nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("formatted_phone"); nullableStringAdapter.toJson(writer, value_.formattedPhone)
        writer.name("profile_url"); nullableStringAdapter.toJson(writer, value_.profileUrl)
        writer.name("facebook_id"); nullableStringAdapter.toJson(writer, value_.facebookId)
        writer.name("twitter_id"); nullableStringAdapter.toJson(writer, value_.twitterId)
        writer.name("address"); nullableStringAdapter.toJson(writer, value_.address)
        writer.name("original_recipients"); nullableListOfStringAdapter.toJson(writer, value_.originalRecipients)
        writer.name("post_id"); nullableLongAdapter.toJson(writer, value_.postId)
        writer.name("post_name"); nullableStringAdapter.toJson(writer, value_.postName)
        writer.name("post_url"); nullableStringAdapter.toJson(writer, value_.postUrl)
        writer.name("service_info"); nullableViaServiceInfoAdapter.toJson(writer, value_.serviceInfo)
        writer.name("organization_merge_id"); nullableStringAdapter.toJson(writer, value_.organizationMergeId)
        writer.endObject()
    }
}
