/*
 * Converts UserRole to and from its JSON string form; reading goes through safeValueOf and writing
 * emits rawValue.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.type.UserRole

public object UserRole_ResponseAdapter : Adapter<UserRole> {
  /**
   * If nextString returns null, the !! throws a NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRole = UserRole.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRole) {
    writer.value(value.rawValue)
  }
}
