/*
 * Converts between a JSON object and UserResponse, mapping the key currentUser to the user
 * property and passing the nested value to the User adapter obtained from Moshi. Reading accepts
 * keys in any order, skips unknown ones and requires currentUser to be present and non-null.
 * Writing emits an object with only that key.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.appextension.internal.model.data.User

internal class UserResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currentUser")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java,
            emptySet(), "user")
    /**
     * Capacity 34 is the 21 characters of the prefix, plus 12 for UserResponse, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserResponse {
        reader.beginObject()
        var user: User? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                            "currentUser", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If currentUser appears more than once, the last value is kept. If it never appears, this
        // line throws after the object is closed.
        return UserResponse(
                user = user ?: throw Util.missingProperty("user", "currentUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentUser")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
