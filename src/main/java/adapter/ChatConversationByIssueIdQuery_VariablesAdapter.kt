/*
 * Writes ChatConversationByIssueIdQuery's only variable, issueId, as a JSON string. fromJson
 * always throws because these variables are only sent, never read back.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import unnamed.ChatConversationByIssueIdQuery

public object ChatConversationByIssueIdQuery_VariablesAdapter : Adapter<ChatConversationByIssueIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationByIssueIdQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationByIssueIdQuery) {
    // issueId is written every time; it has no absent case.
    writer.name("issueId")
    StringAdapter.toJson(writer, customScalarAdapters, value.issueId)
  }
}
