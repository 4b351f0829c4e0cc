/*
 * Converts a JSON response with a single, possibly null "node" object into UserQuery.Data and
 * back. Data wraps Node in obj(true) and nullable(), so a JSON null gives a null node and a
 * present object is buffered for rewinding. Node reads __typename, and when it is "Person" it
 * rewinds to read the whole object again as a PersonFragment; otherwise personFragment stays null.
 * Writing puts __typename and the fragment's fields into one flat object.
 */
package collaboration.adapter

import collaboration.UserQuery
import collaboration.fragment.PersonFragment
import collaboration.fragment.PersonFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object UserQuery_ResponseAdapter {
  object Data : Adapter<UserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Data {
      var _node: UserQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied here, so a missing "node" key also yields a null node.
      return UserQuery.Data(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  object Node : Adapter<UserQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserQuery.Node {
      var personFragment: PersonFragment? = null
      var __typename: String? = null

      // The loop exits once selectName returns something other than 0, so only __typename is kept
      // from this pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The type name is required because it alone decides whether the Person fragment is parsed.
      if (__typename == null) error("__typename was not found")

      // The fragment is read again from the start of the object when the type matches
      if (possibleTypes("Person").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind is possible only because Data read this object through obj(true), which
        // buffers it.
        reader.rewind()
        personFragment = PersonFragmentImpl_ResponseAdapter.PersonFragment.fromJson(reader,
            customScalarAdapters)
      }

      return UserQuery.Node(
        __typename = __typename,
        personFragment = personFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.personFragment != null) {
        PersonFragmentImpl_ResponseAdapter.PersonFragment.toJson(writer, customScalarAdapters,
            value.personFragment)
      }
    }
  }
}
