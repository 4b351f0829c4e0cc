/*
 * Writes the thread query's id variable as a single string field; parsing is rejected because
 * variables flow only outward.
 */
package collaboration.adapter

import collaboration.ThreadQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThreadQuery_VariablesAdapter : Adapter<ThreadQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadQuery) {
    // The key comes first because the JSON writer needs it before StringAdapter writes the string.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
