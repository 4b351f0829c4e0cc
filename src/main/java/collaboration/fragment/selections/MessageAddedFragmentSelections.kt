/*
 * Describes, as an Apollo compiled selection tree, the fields read for a message-added event: an
 * id, an edit flag, a timestamp and a non-null message. The message's own fields come from
 * MessageFragmentSelections. The private __message list is nested under the "message" field of
 * __root.
 */
package collaboration.fragment.selections

import collaboration.type.GraphQLBoolean
import collaboration.type.GraphQLID
import collaboration.type.GraphQLString
import collaboration.type.Message
import collaboration.type.Timestamp
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object MessageAddedFragmentSelections {
  /**
   * Declared above __root because object properties initialize top to bottom, and __root reads it
   * while initializing. The Message fragment's fields apply only when __typename is one of the
   * five listed types, e.g. "SlackMessage".
   */
  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("EmailMessage", "InternalMessage", "MsteamsMessage", "SlackMessage",
          "TicketMessage")
    ).selections(
      selections = MessageFragmentSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEdited",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = Message.type.notNull()
    )
    .selections(__message)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
