/*
 * Describes a receipt as a non-null time plus the person it is by, and that person may be null.
 */
package collaboration.fragment.selections

import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import collaboration.type.Person
import collaboration.type.Timestamp
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object ReceiptFragmentSelections {
  /**
   * Only id and __typename are read for the person, unlike the full Person fragment used
   * elsewhere, so no name or avatar comes with a receipt.
   */
  private val __by: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "at",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "by",
      type = Person.type
    )
    .selections(__by)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
