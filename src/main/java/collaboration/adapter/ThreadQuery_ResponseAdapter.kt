/*
 * Converts the JSON response of ThreadQuery into its Kotlin model and back. Data holds viewer, and
 * Viewer holds personId, an optional person and an optional thread. Person and Thread each read
 * __typename, then rewind their buffered object so a fragment adapter can parse its full set of
 * fields. Required values are checked with !! only after the whole object has been read, so a
 * missing one fails after all fields are consumed.
 */
package collaboration.adapter

import collaboration.ThreadQuery
import collaboration.fragment.PersonFragmentImpl_ResponseAdapter
import collaboration.fragment.ThreadPreviewFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "PropertyName")
public object ThreadQuery_ResponseAdapter {
  public object Data : Adapter<ThreadQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadQuery.Data {
      var viewer: ThreadQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ThreadQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<ThreadQuery.Viewer> {
    /**
     * The when branches match these positions, so personId is 0 and __typename is 3. Changing the
     * list order requires changing the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("personId", "person", "thread", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadQuery.Viewer {
      var personId: String? = null
      var person: ThreadQuery.Person? = null
      var thread: ThreadQuery.Thread? = null
      var __typename: String? = null

      // Fields may arrive in any JSON order, and each is stored when its name is met. A repeated
      // name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> personId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both person and thread use obj(true) so their adapters can rewind, and nullable() maps
          // a JSON null to a null property.
          1 -> person = Person.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> thread = Thread.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only personId and __typename are enforced with !!; a missing person or thread yields null
      // rather than an error.
      return ThreadQuery.Viewer(
        personId = personId!!,
        person = person,
        thread = thread,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadQuery.Viewer,
    ) {
      writer.name("personId")
      StringAdapter.toJson(writer, customScalarAdapters, value.personId)
      writer.name("person")
      Person.obj(true).nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("thread")
      Thread.obj(true).nullable().toJson(writer, customScalarAdapters, value.thread)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Person : Adapter<ThreadQuery.Person> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadQuery.Person {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered person object so PersonFragment parses it from the
      // first field, wherever the loop stopped.
      reader.rewind()
      val _fragmentPersonFragment = PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader, customScalarAdapters)
      return ThreadQuery.Person(
        __typename = __typename!!,
        personFragment = _fragmentPersonFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadQuery.Person,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters, value.personFragment)
    }
  }

  public object Thread : Adapter<ThreadQuery.Thread> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadQuery.Thread {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Applies the same rewind for thread; without obj(true) at the call site there would be no
      // buffer to return to.
      reader.rewind()
      val _fragmentThreadPreviewFragment = ThreadPreviewFragmentImpl_ResponseAdapter.ThreadPreviewFragment.fromJson(reader, customScalarAdapters)
      return ThreadQuery.Thread(
        __typename = __typename!!,
        threadPreviewFragment = _fragmentThreadPreviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadQuery.Thread,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the one object the caller opened, so no
      // nested object is written for the fragment.
      ThreadPreviewFragmentImpl_ResponseAdapter.ThreadPreviewFragment.toJson(writer, customScalarAdapters, value.threadPreviewFragment)
    }
  }
}
