/*
 * Converts the thread preview list fragment between JSON and its Kotlin data classes. The
 * top-level adapter reads totalCount, edges and __typename, and hands each edge to the Edge
 * adapter. Edge passes its node to the Node adapter in buffered form. Node reads __typename and
 * id, then rewinds so the ThreadPreviewFragment adapter can parse the same object again. Writing
 * follows the same path, emitting keys in a fixed order.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_RETURN_TYPE_QUALIFIER",
  "RedundantExplicitType",
  "LocalVariableName",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "SimpleRedundantLet",
  "LocalVariableName",
  "PrivatePropertyName",
  "unused"
)

package collaboration.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ThreadsPreviewListFragmentImpl_ResponseAdapter {
  object Edge : Adapter<collaboration.fragment.ThreadsPreviewListFragment.Edge> {
    /**
     * The order matters because selectName returns the position of the matching key in this list,
     * and the when branches in fromJson switch on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "node",
          "__typename"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.ThreadsPreviewListFragment.Edge {
      // Both values start as null and are set only when their key is read, so keys may arrive in
      // any order.
      var node: collaboration.fragment.ThreadsPreviewListFragment.Node? = null
      var __typename: String? = null
      while (true) {
        val __name = reader.selectName(RESPONSE_NAMES)
        // For example, a "__typename" key gives 1. Any result that is not a listed position ends
        // the loop.
        when (__name) {
          // obj(true) buffers the node object, which the rewind in Node.fromJson depends on.
          // nullable() turns a JSON null into a null node.
          0 -> node = Node.obj(true).nullable().fromJson(reader,customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if no __typename was read, because that field then stays null.
      return collaboration.fragment.ThreadsPreviewListFragment.Edge(
        node = node,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.ThreadsPreviewListFragment.Edge,
    ) {
      writer.name("node")
      // The node is written through the same buffered, nullable chain used for reading, so a null
      // node comes out as JSON null.
      Node.obj(true).nullable().toJson(writer,customScalarAdapters, value.node)
      writer.name("__typename")
      StringAdapter.toJson(writer,customScalarAdapters, value.__typename)
    }
  }

  object Node : Adapter<collaboration.fragment.ThreadsPreviewListFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "id"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.ThreadsPreviewListFragment.Node {
      var __typename: String? = null
      var id: String? = null
      while (true) {
        val __name = reader.selectName(RESPONSE_NAMES)
        when (__name) {
          0 -> __typename = StringAdapter.fromJson(reader,customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the nested fragment adapter sees all of its fields
      reader.rewind()
      // This pass starts from the beginning of the rewound object, so the fragment's fields come
      // from the same JSON members that the loop above has just consumed.
      val threadPreviewFragment = ThreadPreviewFragmentImpl_ResponseAdapter.ThreadPreviewFragment.fromJson(reader,
          customScalarAdapters)
      // The !! calls throw when __typename or id never appeared in the object.
      return collaboration.fragment.ThreadsPreviewListFragment.Node(
        __typename = __typename!!,
        id = id!!,
        threadPreviewFragment = threadPreviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.ThreadsPreviewListFragment.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer,customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer,customScalarAdapters, value.id)
      // Writes the fragment's fields into the same JSON object after id, with no key wrapping
      // them, which mirrors how fromJson reads them from the node itself.
      ThreadPreviewFragmentImpl_ResponseAdapter.ThreadPreviewFragment.toJson(writer, customScalarAdapters, value.threadPreviewFragment)
    }
  }

  object ThreadsPreviewListFragment : Adapter<collaboration.fragment.ThreadsPreviewListFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
          "totalCount",
          "edges",
          "__typename"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        collaboration.fragment.ThreadsPreviewListFragment {
      var totalCount: Int? = null
      var edges: List<collaboration.fragment.ThreadsPreviewListFragment.Edge?>? = null
      var __typename: String? = null
      while (true) {
        val __name = reader.selectName(RESPONSE_NAMES)
        when (__name) {
          0 -> totalCount = IntAdapter.fromJson(reader,customScalarAdapters)
          // Reads a list that may be null and whose entries may each be null; for example, [{...},
          // null] yields two items, the second being null. Edge.obj() is left unbuffered because
          // Edge.fromJson never rewinds.
          1 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader,customScalarAdapters)
          else -> break
        }
      }
      // totalCount and __typename are required, so a missing key throws here, while edges simply
      // stays null when absent.
      return collaboration.fragment.ThreadsPreviewListFragment(
        totalCount = totalCount!!,
        edges = edges,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: collaboration.fragment.ThreadsPreviewListFragment,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer,customScalarAdapters, value.totalCount)
      writer.name("edges")
      // Uses the same adapter chain as reading, so a null list or null entries are written back as
      // JSON null.
      Edge.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,
          value.edges)
      writer.name("__typename")
      StringAdapter.toJson(writer,customScalarAdapters, value.__typename)
    }
  }
}
