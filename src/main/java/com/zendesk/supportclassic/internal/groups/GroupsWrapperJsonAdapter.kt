/*
 * Reads and writes GroupsWrapper, whose only JSON key is groups, with Moshi. fromJson reads groups
 * through an adapter carrying EmptyListWhenNull and skips every other key. A one-bit mask then
 * chooses between the plain constructor and a cached reflected defaults constructor, used when
 * groups never appeared. toJson writes the single groups key.
 */
package com.zendesk.supportclassic.internal.groups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.Group
import java.lang.reflect.Constructor

/**
 * Supports empty List when its json contains `null` for `groups` field.
 *
 * @see [EmptyListWhenNull]
 */
public class GroupsWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupsWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("groups")

    /**
     * Appends EmptyListWhenNull annotation to prevent `groups` field in the GroupsWrapper json from
     * being `null`.
     */
    private val listOfGroupAtEmptyListWhenNullAdapter: JsonAdapter<List<Group>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Group::class.java),
            setOf(EmptyListWhenNull()),
            "groups",
        )

    /**
     * Cache for the defaults constructor, filled on first use and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<GroupsWrapper>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GroupsWrapper)"

    override fun fromJson(reader: JsonReader): GroupsWrapper {
        var groups: List<Group>? = null
        // -1 marks groups as not yet read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groups = listOfGroupAtEmptyListWhenNullAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("groups",
                        "groups",
                        reader,)
                    // Reading groups turns -1 into -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {}, or one holding only unknown keys, leaves mask0 at -1 and so takes
        // the else branch.
        return if (mask0 == -2) {
            GroupsWrapper(
                groups = groups!!,
            )
        } else {
            val localConstructor: Constructor<GroupsWrapper> =
                this.constructorRef ?: GroupsWrapper::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { this.constructorRef = it }
            // groups is null here, and bit 0 of the mask makes the defaults constructor use the
            // declared listOf() instead; the final null fills the marker slot.
            localConstructor.newInstance(
                groups,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GroupsWrapper?): Unit {
        if (value_ == null) {
            // A null wrapper is rejected; writing nulls needs the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        listOfGroupAtEmptyListWhenNullAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }
}
