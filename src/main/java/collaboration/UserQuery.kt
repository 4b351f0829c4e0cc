/*
 * Describes one GraphQL query that looks up a node by the id it carries and reads it through
 * PersonFragment. The runtime writes the id with serializeVariables, sends the document or its id,
 * and decodes the reply with the adapter from adapter() into Data, where node may be null.
 */
package collaboration

import collaboration.adapter.UserQuery_ResponseAdapter
import collaboration.adapter.UserQuery_VariablesAdapter
import collaboration.fragment.PersonFragment
import collaboration.selections.UserQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserQuery(
  val id: String,
) : Query<UserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field under the name "data", typed as the schema's Query type, with the
   * selections from UserQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = collaboration.type.Query.type
  ).selections(UserQuerySelections.__root).build()

  data class Data(
    val node: Node?,
  ) : Query.Data

  /**
   * OPERATION_DOCUMENT spreads PersonFragment, defined on Person, inside node, so personFragment
   * is nullable for nodes of other types, and __typename names the actual type.
   */
  data class Node(
    val __typename: String,
    val personFragment: PersonFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "5e6b5aa7385345e09bad8f21fec809129bdacba0dd429f619da3db48095458ae"

    val OPERATION_DOCUMENT: String = "query UserQuery(\$id: ID!) { node(id: \$id) { __typename ...PersonFragment } }  fragment PersonFragment on Person { id displayName avatarUrl email status isAgent slackHandle __typename }"

    const val OPERATION_NAME: String = "UserQuery"
  }
}
