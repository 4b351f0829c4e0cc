/*
 * Converts the JSON response of ThreadListQuery into its nested Kotlin model and back. Data reads
 * viewer; Viewer reads person, personId and entity; Entity reads uri, signature and threads.
 * Person and Threads read only __typename directly and then hand the same JSON object to a
 * fragment adapter. Each fromJson collects fields into nullable locals as they arrive and builds
 * the model at the end, throwing through !! when a required field never appeared. Each toJson
 * writes its fields in the order of its RESPONSE_NAMES list, followed by any fragment fields.
 */
package collaboration.adapter

import collaboration.ThreadListQuery
import collaboration.fragment.PersonFragmentImpl_ResponseAdapter
import collaboration.fragment.ThreadsPreviewListFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "PropertyName")
public object ThreadListQuery_ResponseAdapter {
  public object Data : Adapter<ThreadListQuery.Data> {
    /**
     * selectName returns indices into this list, so the when branches below depend on its order.
     * Reordering the names without the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadListQuery.Data {
      var viewer: ThreadListQuery.Viewer? = null

      // Each pass reads one field name and dispatches on its index. The loop exits when selectName
      // gives an index that has no branch, as at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // viewer is required: if the response lacked it, !! throws instead of building a Data with a
      // null viewer.
      return ThreadListQuery.Data(
        viewer = viewer!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadListQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<ThreadListQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("person", "personId", "entity", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadListQuery.Viewer {
      var person: ThreadListQuery.Person? = null
      var personId: String? = null
      var entity: ThreadListQuery.Entity? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the person object so Person.fromJson can rewind and read it a second
          // time. nullable() turns a JSON null into a null person, which the model accepts.
          0 -> person = Person.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> personId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> entity = Entity.obj().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ThreadListQuery.Viewer(
        person = person,
        personId = personId!!,
        entity = entity!!,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadListQuery.Viewer,
    ) {
      writer.name("person")
      Person.obj(true).nullable().toJson(writer, customScalarAdapters, value.person)
      writer.name("personId")
      StringAdapter.toJson(writer, customScalarAdapters, value.personId)
      writer.name("entity")
      Entity.obj().toJson(writer, customScalarAdapters, value.entity)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Person : Adapter<ThreadListQuery.Person> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadListQuery.Person {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename is read, the reader goes back to the start of this object so the fragment
      // adapter sees every field again, including those this loop did not select. The rewind works
      // only because the caller wrapped Person with obj(true); without buffering, the fields would
      // already be consumed.
      reader.rewind()
      val _fragmentPersonFragment = PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader, customScalarAdapters)
      return ThreadListQuery.Person(
        __typename = __typename!!,
        personFragment = _fragmentPersonFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadListQuery.Person,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object the caller opened, so Person
      // and its fragment share one object instead of nesting.
      PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters, value.personFragment)
    }
  }

  public object Entity : Adapter<ThreadListQuery.Entity> {
    public val RESPONSE_NAMES: List<String> = listOf("uri", "signature", "threads", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadListQuery.Entity {
      var uri: String? = null
      var signature: String? = null
      var threads: ThreadListQuery.Threads? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> signature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // threads may be null in the JSON and then stays null in the model. It is buffered for
          // the same rewind that Person uses.
          2 -> threads = Threads.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // uri and __typename are required and throw through !! if absent, while signature and
      // threads pass through as null.
      return ThreadListQuery.Entity(
        uri = uri!!,
        signature = signature,
        threads = threads,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadListQuery.Entity,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("signature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signature)
      writer.name("threads")
      Threads.obj(true).nullable().toJson(writer, customScalarAdapters, value.threads)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Threads : Adapter<ThreadListQuery.Threads> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ThreadListQuery.Threads {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that ThreadsPreviewListFragment reads the whole buffered object from its start,
      // just as Person does for PersonFragment.
      reader.rewind()
      val _fragmentThreadsPreviewListFragment = ThreadsPreviewListFragmentImpl_ResponseAdapter.ThreadsPreviewListFragment.fromJson(reader, customScalarAdapters)
      return ThreadListQuery.Threads(
        __typename = __typename!!,
        threadsPreviewListFragment = _fragmentThreadsPreviewListFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ThreadListQuery.Threads,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the object the caller opened; no separate
      // object is written for them.
      ThreadsPreviewListFragmentImpl_ResponseAdapter.ThreadsPreviewListFragment.toJson(writer, customScalarAdapters, value.threadsPreviewListFragment)
    }
  }
}
