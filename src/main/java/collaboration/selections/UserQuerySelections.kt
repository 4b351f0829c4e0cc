/*
 * Describes the compiled selections for a single lookup: node(id: $id) returns a nullable Node. It
 * reads __typename and, for a Person, the shared person fragment fields.
 */
package collaboration.selections

import collaboration.fragment.selections.PersonFragmentSelections
import collaboration.type.GraphQLString
import collaboration.type.Node
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UserQuerySelections {
  /**
   * A node of any type other than Person yields just its __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Person",
          possibleTypes = listOf("Person")
      ).selections(PersonFragmentSelections.__root).build()
  )

  /**
   * The id argument comes from the operation variable "id"; node is nullable, so an unknown id can
   * give null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "node",
          type = Node.type
      ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build())
      )
      .selections(__node).build()
  )
}
