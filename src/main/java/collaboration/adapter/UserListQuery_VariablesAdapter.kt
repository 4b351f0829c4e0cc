/*
 * Serialises the user-list query's ids variable as a JSON array of strings; the adapter only
 * writes.
 */
package collaboration.adapter

import collaboration.UserListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object UserListQuery_VariablesAdapter : Adapter<UserListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListQuery) {
    writer.name("ids")
    // list() wraps StringAdapter to write each element in order, so ids a and b become "ids":
    // ["a","b"], and an empty list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
