/*
 * Converts GroupsWrapper to and from a JSON object with one "groups" array, which is read through
 * the Group list adapter qualified by NullAsEmptyList. While reading, it records in a bit mask
 * which constructor parameters it has seen. It then builds the object directly, or through a
 * reflected defaults constructor that it looks up once and caches.
 */
package com.zendesk.supportclassic.internal.group

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Group
import java.lang.reflect.Constructor

internal class GroupsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<GroupsWrapper>() {
    /**
     * Only "groups" is matched: selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groups")

    private val listOfGroupAtNullAsEmptyListAdapter: JsonAdapter<List<Group>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java),
                    setOf(NullAsEmptyList()), "groups")

    override fun toString(): String = "GeneratedJsonAdapter(GroupsWrapper)"

    override fun fromJson(reader: JsonReader): GroupsWrapper? {
        var groups: List<Group>? = null
        // Every bit starts set, and clearing bit 0 records that "groups" was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "groups" key overwrites the earlier value, and a null result
                    // throws instead of being stored.
                    groups = listOfGroupAtNullAsEmptyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All parameters present: call the primary constructor, otherwise let the defaults constructor fill them in
        return if (mask0 == 0xfffffffe.toInt()) {
            GroupsWrapper(
                    groups!!
            )
        } else {
            // Example: an object with no "groups" leaves mask0 at -1, so this path passes groups
            // as null with mask -1, and GroupsWrapper's own default applies.
            val localConstructor: Constructor<GroupsWrapper> = this.constructorRef ?:
            GroupsWrapper::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    groups,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GroupsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        listOfGroupAtNullAsEmptyListAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<GroupsWrapper>? = null
}
