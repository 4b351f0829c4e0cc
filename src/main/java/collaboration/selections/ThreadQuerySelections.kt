/*
 * Builds the Apollo compiled selection tree for a thread query: a non-null viewer whose personId,
 * person and thread fields are read. __root is the public entry; it nests __viewer, which nests
 * __person and __thread. The helper lists stay declared above __root because object properties
 * initialize top to bottom.
 */
package collaboration.selections

import collaboration.fragment.selections.PersonFragmentSelections
import collaboration.fragment.selections.ThreadPreviewFragmentSelections
import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import collaboration.type.Person
import collaboration.type.Thread
import collaboration.type.Viewer
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ThreadQuerySelections {
  /**
   * __typename is read next to the fragment so the response can be matched against Person, the
   * fragment's only possible type.
   */
  private val __person: List<CompiledSelection> = listOf(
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
   * The shared thread-preview fragment applies only when __typename is one of these five concrete
   * thread types; any other typename does not match it.
   */
  private val __thread: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Thread",
          possibleTypes = listOf("EmailThread", "InternalThread", "MsteamsThread", "SlackThread",
          "TicketThread")
      ).selections(ThreadPreviewFragmentSelections.__root).build()
  )

  /**
   * Only personId is non-null here; person and thread are nullable and may come back absent.
   */
  private val __viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "personId",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "person",
          type = Person.type
      ).selections(__person).build(),
      CompiledField.Builder(
          name = "thread",
          type = Thread.type
      ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build())
      )
      .selections(__thread).build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The one top-level field, viewer, is non-null, so a missing viewer fails the whole response
   * rather than yielding null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "viewer",
          type = Viewer.type.notNull()
      ).selections(__viewer).build()
  )
}
