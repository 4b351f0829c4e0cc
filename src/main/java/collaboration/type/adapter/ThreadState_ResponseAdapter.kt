/*
 * Maps ThreadState to and from the raw string that JSON carries: fromJson passes the next string
 * to safeValueOf, and toJson writes rawValue.
 */
package collaboration.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import collaboration.type.ThreadState

public object ThreadState_ResponseAdapter : Adapter<ThreadState> {
  /**
   * A null string fails the !! with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadState = ThreadState.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadState) {
    writer.value(value.rawValue)
  }
}
