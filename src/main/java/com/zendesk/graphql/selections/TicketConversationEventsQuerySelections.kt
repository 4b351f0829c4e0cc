/*
 * Describes, as Apollo compiled selections, the shape of a query that reads one page of a ticket's
 * conversation events. The private lists nest from the leaves up: page info and event nodes feed
 * the edges, edges and page info feed the connection, and the connection sits under the ticket
 * field exposed by __root. Each list must be declared before the list that uses it, because object
 * properties initialize in source order and an earlier reference to a later list would see null.
 */
package com.zendesk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zendesk.graphql.fragment.selections.TicketConversationEventSelections
import com.zendesk.graphql.type.ConversationEvent
import com.zendesk.graphql.type.ConversationEventConnection
import com.zendesk.graphql.type.ConversationEventEdge
import com.zendesk.graphql.type.GraphQLBoolean
import com.zendesk.graphql.type.GraphQLString
import com.zendesk.graphql.type.Ticket

object TicketConversationEventsQuerySelections {
  /**
   * Both page flags are non-null, while either cursor may be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "hasPreviousPage", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "startCursor", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build()
  )

  /**
   * Each node asks for __typename and then applies the shared ConversationEvent fragment, so the
   * per-event fields come from TicketConversationEventSelections.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ConversationEvent", possibleTypes = emptyList())
      .selections(TicketConversationEventSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = ConversationEvent.type.notNull()).selections(__node).build()
  )

  /**
   * The edge items are non-null, but the edges list itself may be null.
   */
  private val __conversationEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "pageInfo", type = ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo).build(),
    CompiledField.Builder(name = "edges", type = ConversationEventEdge.type.notNull().list()).selections(__edges).build()
  )

  /**
   * The page is picked at run time from the cursor variable, which gives the after position, and
   * the eventCount variable, which gives how many events to read.
   */
  private val __ticket: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "conversationEvents", type = ConversationEventConnection.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("after", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("first", CompiledVariable("eventCount")).build()
      )).selections(__conversationEvents).build()
  )

  /**
   * The ticket is looked up by the ticketId variable and, being nullable, can come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ticket", type = Ticket.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("ticketId")).build()))
      .selections(__ticket).build()
  )
}
