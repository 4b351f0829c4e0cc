/*
 * Describes the thread list query: from the non-null viewer it reads the viewer's person, personId
 * and the entity picked by the uri variable, and from that entity its uri, signature and threads.
 * Person and thread data come through fragments whose fields live in PersonFragmentSelections and
 * ThreadsPreviewListFragmentSelections. The lists nest as viewer, entity, threads, fragment, each
 * declared above the list that embeds it.
 */
package collaboration.selections

import collaboration.fragment.selections.PersonFragmentSelections
import collaboration.fragment.selections.ThreadsPreviewListFragmentSelections
import collaboration.type.Entity
import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import collaboration.type.Person
import collaboration.type.ThreadConnection
import collaboration.type.Viewer

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ThreadListQuerySelections {
  /**
   * Only __typename is selected directly; every other person field comes from the Person fragment,
   * which applies when __typename is Person.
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
   * The ThreadConnection fragment brings in totalCount and the thread edges; it applies only when
   * __typename is ThreadConnection.
   */
  private val __threads: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ThreadConnection",
      possibleTypes = listOf("ThreadConnection")
    ).selections(ThreadsPreviewListFragmentSelections.__root).build()
  )

  /**
   * uri is non-null while signature and threads may be null, so an entity can come back with no
   * thread connection.
   */
  private val __entity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "signature",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "threads",
      type = ThreadConnection.type
    ).selections(__threads).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * entity is non-null and chosen by the uri variable, so each run of this query reads exactly one
   * entity; person is nullable, whereas personId is always present.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "person",
      type = Person.type
    ).selections(__person).build(),
    CompiledField.Builder(
      name = "personId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entity",
      type = Entity.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "uri",
          value = CompiledVariable("uri")
        ).build()
      )).selections(__entity).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * viewer is the only top-level field, so every value this query reads sits under it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type.notNull()
    ).selections(__viewer).build()
  )
}
