/*
 * Converts Identity values to and from JSON with Moshi. Delegate adapters are resolved once in the
 * constructor and shared across properties of the same type: one Long adapter serves id and
 * user_id, and one Boolean adapter serves verified and primary. fromJson gathers the eight keys
 * into local nullables and constructs the Identity only after the object closes, so a missing
 * required key is reported at the reader's current path. toJson emits the keys in the same order
 * as the name table.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Identity>() {
    /**
     * selectName returns the position in this list, which is the branch number used in fromJson;
     * reordering it without renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "value", "verified", "primary", "user_id", "undeliverable_count",
        "deliverable_state"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(), "id")
    private val identityTypeAdapter: JsonAdapter<IdentityType> =
        moshi.adapter(IdentityType::class.java, setOf(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "value")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            setOf(), "verified")
    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null, unlike the
     * primitive int one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "undeliverableCount")
    private val nullableDeliverableStateAdapter: JsonAdapter<DeliverableState?> =
        moshi.adapter(DeliverableState::class.java, setOf(), "deliverableState")

    /**
     * Capacity 30 is the exact length: 21 prefix characters, 8 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Identity").append(')')
    }

    override fun fromJson(reader: JsonReader): Identity {
        var id: Long? = null
        var type: IdentityType? = null
        var value: String? = null
        var verified: Boolean? = null
        var primary: Boolean? = null
        var userId: Long? = null
        var undeliverableCount: Int? = null
        var deliverableState: DeliverableState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
                1 -> type = identityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "type", reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                // verified and primary share one adapter but are checked separately, so a null in
                // either fails with its own name.
                3 -> verified = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("verified", "verified", reader)
                4 -> primary = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("primary", "primary", reader)
                5 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                "user_id", reader)
                // value, undeliverable_count and deliverable_state accept null and absence alike,
                // so after parsing the two cases look the same.
                6 -> undeliverableCount = nullableIntAdapter.fromJson(reader)
                7 -> deliverableState = nullableDeliverableStateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Identity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value,
                verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
                primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                undeliverableCount = undeliverableCount,
                deliverableState = deliverableState
        )
    }

    /**
     * Nullable properties are still passed to their adapters; whether a null then appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Identity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        identityTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("primary")
        booleanAdapter.toJson(writer, value_.primary)
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.name("undeliverable_count")
        nullableIntAdapter.toJson(writer, value_.undeliverableCount)
        writer.name("deliverable_state")
        nullableDeliverableStateAdapter.toJson(writer, value_.deliverableState)
        writer.endObject()
    }
}
