package collaboration.fragment.selections

import collaboration.type.DirectoryEntryStatus
import collaboration.type.GraphQLBoolean
import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

internal object PersonFragmentSelections {
  /**
   * Reused by the from field in MessageFragmentSelections and the actor field in
   * StateChangedFragmentSelections. Only id, avatarUrl and isAgent are non-null, and the remaining
   * fields may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = CompiledGraphQL._notNull(GraphQLString.type)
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
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "slackHandle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
