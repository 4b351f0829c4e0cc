/*
 * Lists the fields read for a person. The Person fragment nests these fields into message senders
 * in MessageFragmentSelections and into state-change actors in StateChangedFragmentSelections.
 * Every entry is a flat field, so the list holds no nested selection.
 */
package collaboration.fragment.selections

import collaboration.type.DirectoryEntryStatus
import collaboration.type.GraphQLBoolean
import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object PersonFragmentSelections {
  /**
   * id, avatarUrl, isAgent and __typename are non-null. displayName, email, status and slackHandle
   * may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = DirectoryEntryStatus.type
    ).build(),
    CompiledField.Builder(
      name = "isAgent",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slackHandle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
