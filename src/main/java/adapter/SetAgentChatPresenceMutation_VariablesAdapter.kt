/*
 * Writes the presence-mutation variables as a nested object holding one enum field.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.SetAgentChatPresenceMutation

public object SetAgentChatPresenceMutation_VariablesAdapter : Adapter<SetAgentChatPresenceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAgentChatPresenceMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAgentChatPresenceMutation) {
    writer.name("chatPresenceInput")
    writer.beginObject()
    // The enum is sent as its rawValue string. The inner object opens and closes here, while the
    // outer variables object belongs to the caller.
    writer.name("presence").value(value.chatPresenceInput.presence.rawValue)
    writer.endObject()
  }
}
