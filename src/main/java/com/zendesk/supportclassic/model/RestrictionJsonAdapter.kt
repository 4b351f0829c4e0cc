/*
 * Converts Restriction to and from a JSON object, using Moshi adapters for the type, the id and an
 * ids list qualified with NullAsEmptyList. Because ids has a default value, fromJson tracks in a
 * bitmask whether ids was read. If ids was read, it calls the normal constructor. Otherwise it
 * looks up the Kotlin default-arguments constructor by reflection, caches it and passes the mask,
 * so the default empty list is used.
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

internal class RestrictionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Restriction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
            "ids")

    private val restrictionTypeAdapter: JsonAdapter<RestrictionType> =
            moshi.adapter(RestrictionType::class.java, emptySet(), "type")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * The NullAsEmptyList qualifier selects whichever list adapter the given Moshi has registered
     * for that annotation.
     */
    private val listOfLongAtNullAsEmptyListAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            setOf(NullAsEmptyList()), "ids")

    /**
     * Volatile lets a constructor found on one thread be seen by others; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Restriction>? = null

    override fun fromJson(reader: JsonReader): Restriction {
        var type: RestrictionType? = null
        var id: Long? = null
        var ids: List<Long>? = null
        // Bit 2 (value 4) stands for ids, and a set bit means its default applies; starting at -1
        // marks every bit as set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = restrictionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> {
                    ids = listOfLongAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                            "ids", reader)
                    // Clearing bit 2 records that ids came from JSON: -1 and 0xfffffffb gives
                    // 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffb only when the ids branch ran, which is why ids!! below cannot
        // fail.
        if (mask0 == 0xfffffffb.toInt()) {
            return Restriction(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    id = id,
                    ids = ids!!
            )
        } else {
            // The extra Int and marker parameters belong to the Kotlin default-arguments
            // constructor; with bit 2 set and ids null, it fills in listOf().
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Restriction> =
                    this.constructorRef ?:
                    Restriction::class.java.getDeclaredConstructor(
                    com.zendesk.supportclassic.model.RestrictionType::class.java, Long::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // type is still checked here, so a missing type throws before the constructor is
            // reached.
            return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader),
                    id, ids, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Restriction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        restrictionTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("ids")
        listOfLongAtNullAsEmptyListAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Restriction").append(')')
    }
}
