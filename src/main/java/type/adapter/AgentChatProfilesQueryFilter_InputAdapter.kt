/*
 * Writes an AgentChatProfilesQueryFilter as a JSON object for a GraphQL request and refuses to
 * read one back. Each of the three fields is written only when its Optional is Present. An Absent
 * field leaves its key out entirely, while Present(null) sends an explicit null.
 */
package type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import type.AgentChatProfilesQueryFilter

public object AgentChatProfilesQueryFilter_InputAdapter : Adapter<AgentChatProfilesQueryFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentChatProfilesQueryFilter {
    // Reading always fails, as the message says.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentChatProfilesQueryFilter,
  ) {
    if (value.agentSupportIds is Optional.Present) {
      writer.name("agentSupportIds")
      // present() unwraps the Optional, nullable() permits a null list, and list() writes each
      // string in turn.
      StringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.agentSupportIds)
    }
    if (value.ids is Optional.Present) {
      writer.name("ids")
      StringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.ids)
    }
    if (value.presences is Optional.Present) {
      writer.name("presences")
      // Each presence element is written by the presence enum's response adapter.
      AGENT_CHAT_PRESENCE_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.presences)
    }
  }
}
