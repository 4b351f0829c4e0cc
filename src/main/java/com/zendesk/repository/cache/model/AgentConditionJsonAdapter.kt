/*
 * Converts AgentCondition to and from a JSON object with three required keys, each handled by its
 * own delegate adapter obtained from Moshi in the constructor. The list delegate is built from a
 * parameterized List<AgentConditionChildField> type, so each array element passes through the
 * child field adapter, while value uses Moshi's untyped adapter. fromJson accepts the keys in any
 * order and checks for absent keys only after the object is closed. toJson writes the keys in a
 * fixed order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The `moshi` JsonAdapter for our [AgentCondition].
 *
 */
class AgentConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentCondition>() {

    /** [JsonReader.Options] for [AgentCondition] */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "parentFieldId", "childFields")

    /** [JsonAdapter] for the [AgentCondition.value] property */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "value"
        )

    /** [JsonAdapter] for the [AgentCondition.parentFieldId] property */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "parentFieldId"
        )

    /** [JsonAdapter] for the [AgentCondition.childFields] property */
    private val listOfAgentConditionChildFieldAdapter: JsonAdapter<List<AgentConditionChildField>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AgentConditionChildField::class.java
            ),
            emptySet(),
            "childFields"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AgentCondition)"

    override fun fromJson(reader: JsonReader): AgentCondition {
        var value: Any? = null
        var parentFieldId: Long? = null
        var childFields: List<AgentConditionChildField>? = null
        // beginObject throws if the next token is not an object, for example a bare array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // value takes whatever JSON type appears. Moshi's untyped adapter yields, for
                // example, a Double 5.0 for 5, a String for "a" and a Map for an object. It throws
                // here only for an explicit null.
                0 -> {
                    // value
                    value = anyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    // parentFieldId
                    parentFieldId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentFieldId", "parentFieldId", reader)
                }
                // An empty array gives an empty list and is accepted; only null or a missing key
                // is rejected.
                2 -> {
                    // childFields
                    childFields = listOfAgentConditionChildFieldAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("childFields", "childFields", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"parentFieldId":7,"childFields":[]}, the absent value makes missingProperty throw
        // before the constructor runs.
        return AgentCondition(
            value = value
                ?: throw Util.missingProperty("value__", "value", reader),
            parentFieldId = parentFieldId
                ?: throw Util.missingProperty("parentFieldId", "parentFieldId", reader),
            childFields = childFields
                ?: throw Util.missingProperty("childFields", "childFields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgentCondition?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("value")
        // The Any adapter writes the stored value by choosing a delegate from that value's runtime
        // class.
        anyAdapter.toJson(writer, value_.value)
        writer.name("parentFieldId")
        longAdapter.toJson(writer, value_.parentFieldId)
        writer.name("childFields")
        listOfAgentConditionChildFieldAdapter.toJson(writer, value_.childFields)
        writer.endObject()
    }
}
