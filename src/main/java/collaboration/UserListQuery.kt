/*
 * Defines a GraphQL query that looks up a batch of nodes by a list of IDs and reads Person fields
 * from those nodes that are persons. serializeVariables() writes the ids list as the $ids
 * variable, and the adapter() result parses the reply into Data. Data holds one nullable Node per
 * returned entry. Because PersonFragment applies only on Person, a Node of any other type has a
 * null personFragment.
 */
package collaboration

import collaboration.adapter.UserListQuery_ResponseAdapter
import collaboration.adapter.UserListQuery_VariablesAdapter
import collaboration.fragment.PersonFragment
import collaboration.selections.UserListQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserListQuery(
  val ids: List<String>
) : Query<UserListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document types $ids as [ID!]!, so both the list and its elements must be non-null, which
    // List<String> enforces.
    UserListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
   CompiledField.Builder(name = "data", type = collaboration.type.Query.type)
      .selections(UserListQuerySelections.__root)
      .build()

  /**
   * Any entry of nodes may be null, so callers must check each element before reading it.
   */
  data class Data(
    val nodes: List<Node?>
  ) : Query.Data

  /**
   * __typename is always set, but personFragment is filled only when that value names a Person.
   */
  data class Node(
    val __typename: String,
    val personFragment: PersonFragment?
  ) {
    override fun toString(): String = "Node(" +
        "__typename=$__typename, " +
        "personFragment=$personFragment" +
        ")"
  }

  companion object {
    const val OPERATION_ID: String =
        "b7dfb5ec69e0549831ede7c1c4e23e766888154eac81fcee8ee17137d30b4a83"

    /**
     * A getter that returns the operation followed by the PersonFragment text its spread refers
     * to.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query UserListQuery(\$ids: [ID!]!) { nodes(ids: \$ids) { __typename ...PersonFragment } }  fragment PersonFragment on Person { id displayName avatarUrl email status isAgent slackHandle __typename }"

    const val OPERATION_NAME: String = "UserListQuery"
  }
}
