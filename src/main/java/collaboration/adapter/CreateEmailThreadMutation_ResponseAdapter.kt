/*
 * Converts the JSON reply of CreateEmailThreadMutation to its Kotlin types and back: Data holds an
 * optional createEmailThread, which holds a required thread, which holds a required id. Each
 * fromJson reads keys with reader.selectName against its own RESPONSE_NAMES and passes a matched
 * key to the next adapter down. Each toJson writes the same keys in order. Only Data's field
 * accepts null, so a reply missing the thread or its id fails with a NullPointerException.
 */
package collaboration.adapter

import collaboration.CreateEmailThreadMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateEmailThreadMutation_ResponseAdapter {
  object Data : Adapter<CreateEmailThreadMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmailThreadMutation.Data {
      var _createEmailThread: CreateEmailThreadMutation.CreateEmailThread? = null
      // The loop runs until selectName gives an index with no branch. Each matched branch consumes
      // its value before the next key is requested.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null createEmailThread in the reply yields a Data whose field is null, rather than
          // an error.
          0 -> _createEmailThread = CreateEmailThread.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateEmailThreadMutation.Data(
        createEmailThread = _createEmailThread
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEmailThreadMutation.Data,
    ) {
      writer.name("createEmailThread")
      CreateEmailThread.obj().nullable().toJson(writer, customScalarAdapters,
          value.createEmailThread)
    }

    val RESPONSE_NAMES: List<String> = listOf("createEmailThread")
  }

  object CreateEmailThread : Adapter<CreateEmailThreadMutation.CreateEmailThread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmailThreadMutation.CreateEmailThread {
      var _thread: CreateEmailThreadMutation.Thread? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thread = Thread.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"thread":{"id":"t1"}} gives thread = Thread(id = "t1"), while {} leaves _thread
      // null and the !! throws.
      return CreateEmailThreadMutation.CreateEmailThread(
        thread = _thread!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEmailThreadMutation.CreateEmailThread,
    ) {
      writer.name("thread")
      Thread.obj().toJson(writer, customScalarAdapters,
          value.thread)
    }

    /**
     * The index of each name here is the number matched in fromJson, so changing the list order
     * requires renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("thread")
  }

  object Thread : Adapter<CreateEmailThreadMutation.Thread> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEmailThreadMutation.Thread {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Thread object without an id key leaves _id null and fails at this !!.
      return CreateEmailThreadMutation.Thread(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateEmailThreadMutation.Thread,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}
