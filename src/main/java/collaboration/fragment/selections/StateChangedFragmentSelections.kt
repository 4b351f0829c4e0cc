/*
 * Describes a thread state change: its id, its timestamp, a non-null state and an optional actor,
 * whose fields come from PersonFragmentSelections.
 */
package collaboration.fragment.selections

import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import collaboration.type.Person
import collaboration.type.ThreadState
import collaboration.type.Timestamp
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object StateChangedFragmentSelections {
  /**
   * Declared before __root, which reads it during initialization. The Person fields apply only
   * when the actor's __typename is "Person"; any other type yields just __typename and id.
   */
  private val __actor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    ).selections(
      selections = PersonFragmentSelections.__root
    )
    .build()
  )

  /**
   * "actor" lacks notNull(), so a state change may carry no actor. The other four fields must be
   * present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ThreadState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actor",
      type = Person.type
    )
    .selections(__actor)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
