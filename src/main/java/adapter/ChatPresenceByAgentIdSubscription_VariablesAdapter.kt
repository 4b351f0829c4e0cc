/*
 * Serialises the single agentId variable of the chat-presence subscription into the request's
 * variables object; reading variables back is never supported.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import unnamed.ChatPresenceByAgentIdSubscription

public object ChatPresenceByAgentIdSubscription_VariablesAdapter : Adapter<ChatPresenceByAgentIdSubscription> {
  /**
   * Always throws, because variables only travel from client to server and a response never
   * decodes into this type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatPresenceByAgentIdSubscription = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatPresenceByAgentIdSubscription) {
    writer.name("agentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.agentId)
  }
}
