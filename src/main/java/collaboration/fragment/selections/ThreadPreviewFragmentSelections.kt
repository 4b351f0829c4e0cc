/*
 * Describes, as a fixed tree of Apollo CompiledSelection values, every field a thread preview
 * fragment reads: scalar thread fields at the root, plus nested sets for external ids,
 * participants, read receipts, the creator and the event connection. Each private list is a child
 * selection set that __root or another list attaches through selections(...), so the path runs
 * from __root through events, edges and node. Object property initializers run in textual order,
 * so each child list is declared above the list that embeds it. Participant, receipt, person,
 * message-added and state-changed fields come from their own selection objects.
 */
package collaboration.fragment.selections

import collaboration.type.CollapsedEventsUnion
import collaboration.type.CollapsedEventsUnionConnection
import collaboration.type.CollapsedEventsUnionEdge
import collaboration.type.ExternalId
import collaboration.type.GraphQLBoolean
import collaboration.type.GraphQLID
import collaboration.type.GraphQLInt
import collaboration.type.GraphQLString
import collaboration.type.ParticipantPerson
import collaboration.type.Person
import collaboration.type.Receipt
import collaboration.type.ThreadState
import collaboration.type.Timestamp

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ThreadPreviewFragmentSelections {
  /**
   * Both type and value must be present as non-null strings for each external id; __typename is
   * requested here as in every other nested set of this tree.
   */
  private val __externalIds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applied to each entry of participantPeople, whose type is [ParticipantPerson]!, so single
   * entries may be null while the list may not. The ParticipantPerson fragment applies only when
   * __typename equals ParticipantPerson, and id is selected directly so it is read even when the
   * fragment does not match.
   */
  private val __participantPeople: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ParticipantPerson",
      possibleTypes = listOf("ParticipantPerson")
    ).selections(ParticipantPersonFragmentSelections.__root).build()
  )

  /**
   * Receipts select no fields of their own beyond __typename: all other data comes from the
   * Receipt fragment, which applies only when __typename is Receipt.
   */
  private val __readReceipts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Receipt",
      possibleTypes = listOf("Receipt")
    ).selections(ReceiptFragmentSelections.__root).build()
  )

  /**
   * Used for the nullable creator field; when a creator is present, __typename and id are read
   * directly and the rest comes from PersonFragmentSelections.
   */
  private val __creator: List<CompiledSelection> = listOf(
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
    ).selections(PersonFragmentSelections.__root).build()
  )

  /**
   * Fields read only for CollapsedEvents nodes, listed inline here rather than taken from a shared
   * fragment object: a non-null id, an Int messageCount and a Timestamp.
   */
  private val __onCollapsedEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestamp",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A node is a CollapsedEventsUnion member, so its __typename decides which of the three
   * fragments applies: a node with __typename StateChanged gets only StateChanged fields, and a
   * type matching none of the three yields __typename alone.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MessageAdded",
      possibleTypes = listOf("MessageAdded")
    ).selections(MessageAddedFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "StateChanged",
      possibleTypes = listOf("StateChanged")
    ).selections(StateChangedFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "CollapsedEvents",
      possibleTypes = listOf("CollapsedEvents")
    ).selections(__onCollapsedEvents).build()
  )

  /**
   * node is nullable, so an edge can come back with no event behind it.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CollapsedEventsUnion.type
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * edges has type [CollapsedEventsUnionEdge], so both the list and each element may be null.
   */
  private val __events: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CollapsedEventsUnionEdge.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Root set that other selection objects embed, as ThreadsPreviewListFragmentSelections does. Of
   * the root fields only deadline, creator and events are nullable; entityUris is [String!]!, so
   * neither list nor items may be null. The events argument collapse is the literal false rather
   * than a variable, so every use of this fragment requests the events with collapse set to false.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deadline",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "entityUris",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "externalIds",
      type = ExternalId.type.notNull().list().notNull()
    ).selections(__externalIds).build(),
    CompiledField.Builder(
      name = "hasAttachments",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageAddedAt",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "messageCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previewText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = ThreadState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subject",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Timestamp.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "participantPeople",
      type = ParticipantPerson.type.list().notNull()
    ).selections(__participantPeople).build(),
    CompiledField.Builder(
      name = "readReceipts",
      type =
          Receipt.type.notNull().list().notNull()
    ).selections(__readReceipts).build(),
    CompiledField.Builder(
      name = "creator",
      type = Person.type
    ).selections(__creator).build(),
    CompiledField.Builder(
      name = "events",
      type = CollapsedEventsUnionConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "collapse",
          value = false
        ).build()
      )).selections(__events).build()
  )
}
