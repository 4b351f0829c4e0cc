/*
 * Selects a thread connection for list views: totalCount, then for each edge a node that, when its
 * __typename is one of five concrete thread types, pulls in the whole thread preview selection.
 * __node and __edges are declared above __root because each is embedded in the one after it.
 */
package collaboration.fragment.selections

import collaboration.type.GraphQLID
import collaboration.type.GraphQLInt
import collaboration.type.GraphQLString
import collaboration.type.Thread
import collaboration.type.ThreadEdge

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ThreadsPreviewListFragmentSelections {
  /**
   * The type condition names Thread, while possibleTypes lists the five concrete types it covers;
   * a node whose __typename is not among them receives only __typename and id, since those are
   * selected outside the fragment.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Thread",
      possibleTypes = listOf("EmailThread", "InternalThread", "MsteamsThread", "SlackThread",
          "TicketThread")
    ).selections(ThreadPreviewFragmentSelections.__root).build()
  )

  /**
   * node is a nullable Thread.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Thread.type
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * totalCount is a non-null Int selected separately from edges, and edges has type [ThreadEdge],
   * so the list or any edge may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = ThreadEdge.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
