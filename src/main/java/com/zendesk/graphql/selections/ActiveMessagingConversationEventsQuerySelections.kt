/*
 * Describes the field tree of the active messaging conversation events query: the ticket looked up
 * by the ticketId variable, its list of conversation events, and for each event the fields of the
 * TicketConversationEvent fragment. The private lists are declared innermost first because an
 * object's properties initialize in order, and each one is read by the property after it.
 */
package com.zendesk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zendesk.graphql.fragment.selections.TicketConversationEventSelections
import com.zendesk.graphql.type.ConversationEvent
import com.zendesk.graphql.type.GraphQLString
import com.zendesk.graphql.type.Ticket

object ActiveMessagingConversationEventsQuerySelections {
  private val __activeMessagingConversationEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ConversationEvent", possibleTypes = emptyList())
      .selections(TicketConversationEventSelections.__root).build()
  )

  private val __ticket: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "activeMessagingConversationEvents", type = ConversationEvent.type.notNull().list().notNull())
      .selections(__activeMessagingConversationEvents).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ticket", type = Ticket.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("ticketId")).build()))
      .selections(__ticket).build()
  )
}
