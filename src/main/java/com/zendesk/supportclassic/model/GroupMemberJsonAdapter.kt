/*
 * Converts GroupMember values to and from JSON objects with Moshi, resolving one delegate adapter
 * per value type in the constructor and reusing it on every call. fromJson matches each key
 * against a fixed name table, keeps the values in local nullables, and builds the GroupMember only
 * after the closing brace. toJson writes the same six keys in table order, turning
 * defaultMembership back into default_membership.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupMember>() {
    /**
     * selectName returns the position in this list, so each index must stay paired with its branch
     * in fromJson; a new key goes at the end with a new branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "email", "photo", "role", "default_membership"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
            "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "name")
    /**
     * Backs both email and photo, so a JSON null for either is kept as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "email")
    private val roleAdapter: JsonAdapter<Role> = moshi.adapter(Role::class.java, setOf(), "role")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            setOf(), "defaultMembership")

    /**
     * Capacity 33 is the exact length: 21 characters of prefix, 11 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GroupMember").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupMember {
        var id: Long? = null
        var name: String? = null
        var email: String? = null
        var photo: String? = null
        var role: Role? = null
        var defaultMembership: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value; an unlisted key yields -1, and both its
            // name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "name", reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> photo = nullableStringAdapter.fromJson(reader)
                4 -> role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role",
                "role", reader)
                5 -> defaultMembership = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("defaultMembership", "default_membership", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that never appeared are still null here, since present nulls for required keys
        // already threw in the loop; an absent email or photo stays null.
        return GroupMember(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email,
                photo = photo,
                role = role ?: throw Util.missingProperty("role", "role", reader),
                defaultMembership = defaultMembership ?: throw Util.missingProperty("defaultMembership", "default_membership", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("default_membership")
        booleanAdapter.toJson(writer, value_.defaultMembership)
        writer.endObject()
    }
}
