/*
 * Converts AgentRoleType to and from its JSON string form; reading goes through safeValueOf and
 * writing emits rawValue.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.type.AgentRoleType

public object AgentRoleType_ResponseAdapter : Adapter<AgentRoleType> {
  /**
   * If nextString returns null, the !! throws a NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentRoleType = AgentRoleType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentRoleType) {
    writer.value(value.rawValue)
  }
}
