/*
 * Serialises the listen-chat mutation's conversationId as one named string field; the caller
 * begins and ends the enclosing object.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import unnamed.ListenChatMutation

public object ListenChatMutation_VariablesAdapter : Adapter<ListenChatMutation> {
  /**
   * Throws IllegalStateException unconditionally, so nothing can parse these variables from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenChatMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenChatMutation) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
