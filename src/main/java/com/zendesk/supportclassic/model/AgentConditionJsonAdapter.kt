/*
 * Converts AgentCondition to and from JSON, where value and parent_field_id are required and
 * child_fields may be absent. Reading fills nullable locals and uses a mask to track whether
 * child_fields was seen. If it was, the constructor is called directly. If not, Kotlin's synthetic
 * defaults constructor, cached in constructorRef, is called by reflection so the empty-list
 * default applies. Encoding always writes all three keys in declaration order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import java.lang.reflect.Constructor

class AgentConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentCondition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value",
        "parent_field_id",
        "child_fields")

    /**
     * value is untyped, so it holds whatever Moshi's adapter for Any produces from the JSON, such
     * as a map, list, string, number or boolean.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "parentFieldId")

    /**
     * This adapter is requested with the NullAsEmptyList qualifier, so whatever adapter this Moshi
     * instance provides for that annotation handles child_fields in both directions; a null result
     * from it still fails below.
     */
    private val listOfAgentConditionChildFieldAtNullAsEmptyListAdapter:
            JsonAdapter<List<AgentConditionChildField>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AgentConditionChildField::class.java),
        setOf(NullAsEmptyList()), "childFields")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AgentCondition").append(')')
    }

    override fun fromJson(reader: JsonReader): AgentCondition {
        var value_: Any? = null
        var parentFieldId: Long? = null
        var childFields: List<AgentConditionChildField>? = null
        // The mask starts as -1 with every bit set, and only bit 2, for the third parameter, is
        // ever cleared.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value_ = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    parentFieldId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentFieldId",
                        "parent_field_id", reader)
                }
                2 -> {
                    childFields = listOfAgentConditionChildFieldAtNullAsEmptyListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("childFields", "child_fields", reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Mask 0xfffffffb means child_fields was read; the required values are still checked here
        // and throw missingProperty when absent.
        if (_mask0 == 0xfffffffb.toInt()) {
            return AgentCondition(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                parentFieldId = parentFieldId ?: throw Util.missingProperty("parentFieldId", "parent_field_id",
                    reader),
                childFields = childFields!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AgentCondition> =
                this.constructorRef ?: AgentCondition::class.java.getDeclaredConstructor(Any::class.java,
                Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: for an object without child_fields the mask stays -1, so childFields is
            // passed as null and the set bit 2 makes the constructor use emptyList(). The bits for
            // value and parentFieldId have no effect because those parameters lack defaults.
            return localConstructor.newInstance(
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                parentFieldId ?: throw Util.missingProperty("parentFieldId", "parent_field_id", reader),
                childFields,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AgentCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        anyAdapter.toJson(writer, value_.value)
        writer.name("parent_field_id")
        longAdapter.toJson(writer, value_.parentFieldId)
        writer.name("child_fields")
        listOfAgentConditionChildFieldAtNullAsEmptyListAdapter.toJson(writer, value_.childFields)
        writer.endObject()
    }

    /**
     * The reflective lookup happens on the first decode that lacks child_fields and is reused
     * afterwards; volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AgentCondition>? = null
}
