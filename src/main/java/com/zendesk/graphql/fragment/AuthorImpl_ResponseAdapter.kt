/*
 * Reads and writes the Author fragment as JSON. id and workaroundToGraphQlBugWithIncorrectTypes
 * are required strings, role goes through UserRole_ResponseAdapter, and email is an optional
 * string. fromJson gathers fields by name in any order inside an object the caller has opened,
 * then builds the Author. toJson writes the four fields back in a fixed order.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.type.UserRole
import com.zendesk.graphql.type.adapter.UserRole_ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object AuthorImpl_ResponseAdapter {
  object Author : Adapter<com.zendesk.graphql.fragment.Author> {
    val RESPONSE_NAMES: List<String> = listOf("id", "role", "email", "workaroundToGraphQlBugWithIncorrectTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.Author {
      var id: kotlin.String? = null
      var role: UserRole? = null
      var email: kotlin.String? = null
      var workaroundToGraphQlBugWithIncorrectTypes: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> role = UserRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Email uses the nullable string adapter, so a JSON null is accepted for this field.
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> workaroundToGraphQlBugWithIncorrectTypes = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only email is passed without !!, so an Author whose response lacks email still builds with
      // email null. A missing id, role or workaround field throws instead.
      return com.zendesk.graphql.fragment.Author(
        id = id!!,
        role = role!!,
        email = email,
        workaroundToGraphQlBugWithIncorrectTypes = workaroundToGraphQlBugWithIncorrectTypes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Author,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The deprecated role is still written, since fromJson requires it when this output is read
      // back.
      writer.name("role")
      UserRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("workaroundToGraphQlBugWithIncorrectTypes")
      StringAdapter.toJson(writer, customScalarAdapters, value.workaroundToGraphQlBugWithIncorrectTypes)
    }
  }
}
