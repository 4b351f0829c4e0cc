/*
 * Converts a JSON response holding a "nodes" array into UserListQuery.Data and back, with one Node
 * per array element. Data hands each element to Node through obj(true), which buffers the element
 * object so that Node can rewind over it. Node first finds __typename. When that type is "Person",
 * it rewinds and lets PersonFragmentImpl_ResponseAdapter read the same object into a
 * PersonFragment. Writing reverses the path, putting __typename and any fragment fields flat into
 * one object.
 */
package collaboration.adapter

import collaboration.UserListQuery
import collaboration.fragment.PersonFragment
import collaboration.fragment.PersonFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object UserListQuery_ResponseAdapter {
  object Data : Adapter<UserListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserListQuery.Data {
      var _nodes: List<UserListQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes =
              Node.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "nodes" never appeared, _nodes is still null and the !! throws a NullPointerException.
      return UserListQuery.Data(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserListQuery.Data,
    ) {
      // This method emits no beginObject or endObject, so the caller must already have opened the
      // enclosing object.
      writer.name("nodes")
      Node.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<UserListQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserListQuery.Node {
      var personFragment: PersonFragment? = null
      var __typename: String? = null

      // Only __typename is collected in this pass; the loop stops as soon as selectName returns
      // anything but 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // For example, an element {"__typename": "Person", ...} passes here, while an element
      // without that key throws an IllegalStateException.
      if (__typename == null) error("__typename was not found")

      // The fragment is read again from the start of the object when the type matches
      if (possibleTypes("Person").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        personFragment = PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader,
            customScalarAdapters)
      }

      return UserListQuery.Node(
        __typename = __typename,
        personFragment = personFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserListQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment, as for any non-Person typename, leaves the written object holding
      // __typename alone.
      if (value.personFragment != null) {
        PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters,
            value.personFragment)
      }
    }
  }
}
