/*
 * Writes the thread-list query's uri variable as a plain string under the name uri, for a
 * variables object the caller opens and closes.
 */
package collaboration.adapter

import collaboration.ThreadListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThreadListQuery_VariablesAdapter : Adapter<ThreadListQuery> {
  /**
   * Always throws, because the query never receives its variables back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadListQuery) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
  }
}
