/*
 * Lists the fields read for a message participant, which MessageFragmentSelections uses for the
 * cc, bcc and to recipient lists. It matches PersonFragmentSelections except for the added
 * non-null participantKind field and a different field order.
 */
package collaboration.fragment.selections

import collaboration.type.DirectoryEntryStatus
import collaboration.type.GraphQLBoolean
import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import collaboration.type.ParticipantKind
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object ParticipantPersonFragmentSelections {
  /**
   * id, avatarUrl, isAgent, participantKind and __typename are non-null. displayName, email,
   * slackHandle and status carry no notNull() and may come back null, so a participant can, for
   * example, have no email.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = GraphQLString.type.notNull()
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
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "participantKind",
      type = ParticipantKind.type.notNull()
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
      type = GraphQLString.type.notNull()
    ).build()
  )
}
