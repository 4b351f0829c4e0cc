package collaboration.fragment.selections

import collaboration.type.DirectoryEntryStatus
import collaboration.type.GraphQLBoolean
import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import collaboration.type.ParticipantKind
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

internal object ParticipantPersonFragmentSelections {
  /**
   * MessageFragmentSelections reuses this for cc, bcc and to recipients, so changes apply to all
   * three. Compared with PersonFragmentSelections it adds participantKind, which is non-null.
   * displayName, email, slackHandle and status may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isAgent",
      type = CompiledGraphQL._notNull(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "participantKind",
      type = CompiledGraphQL._notNull(ParticipantKind.type)
    ).build(),
    CompiledField.Builder(
      name = "slackHandle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = DirectoryEntryStatus.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
