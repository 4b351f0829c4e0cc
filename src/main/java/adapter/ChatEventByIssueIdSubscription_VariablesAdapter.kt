/*
 * Writes ChatEventByIssueIdSubscription's only variable, issueId, as a JSON string. fromJson
 * always throws because these variables are only sent, never read back.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import unnamed.ChatEventByIssueIdSubscription

public object ChatEventByIssueIdSubscription_VariablesAdapter : Adapter<ChatEventByIssueIdSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatEventByIssueIdSubscription = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatEventByIssueIdSubscription) {
    // issueId is written every time; it has no absent case.
    writer.name("issueId")
    StringAdapter.toJson(writer, customScalarAdapters, value.issueId)
  }
}
