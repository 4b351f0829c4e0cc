/*
 * Holds a thread preview list: a total count plus nullable edges whose nodes carry an id and an
 * embedded preview fragment.
 */
package collaboration.fragment

import com.apollographql.apollo3.api.Fragment

data class ThreadsPreviewListFragment(
  val totalCount: Int,
  val edges: List<Edge?>?,
  val __typename: String,
) : Fragment.Data {
  data class Edge(
    val node: Node?,
    val __typename: String,
  )

  data class Node(
    val __typename: String,
    val id: String,
    val threadPreviewFragment: ThreadPreviewFragment,
  )
}
