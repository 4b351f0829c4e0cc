/*
 * Emits the issue-state subscription's issueId variable as a string field in the caller's open
 * variables object; decoding is rejected.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import unnamed.StateByIssueIdSubscription

public object StateByIssueIdSubscription_VariablesAdapter : Adapter<StateByIssueIdSubscription> {
  /**
   * Throws on every call, because these variables are only ever written into requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StateByIssueIdSubscription = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StateByIssueIdSubscription) {
    writer.name("issueId")
    StringAdapter.toJson(writer, customScalarAdapters, value.issueId)
  }
}
