/*
 * Writes AgentChatProfilesQuery's variables as JSON. fromJson always throws, because variables are
 * only sent with a request.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import type.adapter.AgentChatProfilesQueryFilter_InputAdapter
import unnamed.AgentChatProfilesQuery

public object AgentChatProfilesQuery_VariablesAdapter : Adapter<AgentChatProfilesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentChatProfilesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgentChatProfilesQuery) {
    // An absent filter leaves the key out entirely. A present one is unwrapped by present() and
    // written as an object through the filter's input adapter.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      AgentChatProfilesQueryFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
