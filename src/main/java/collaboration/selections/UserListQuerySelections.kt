/*
 * Describes the compiled selections for a batch lookup: nodes(ids: $ids) returns a non-null list
 * of nullable Node entries. Each entry reads __typename and, when it is a Person, the shared
 * person fragment fields.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UserListQuerySelections {
  /**
   * Entries whose __typename is not Person carry only __typename, since Person is the fragment's
   * sole possible type.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Person",
          possibleTypes = listOf("Person")
      ).selections(PersonFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nodes",
          type = Node.type.list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder("ids", CompiledVariable("ids")).build())
      )
      .selections(__nodes).build()
  )
}
