/*
 * Converts the JSON response of ActiveMessagingConversationEventsQuery into its Kotlin model and
 * back, with one adapter per nesting level. Data reads the optional ticket through Ticket. Ticket
 * reads its typename and a list of events. ActiveMessagingConversationEvent reads each event's
 * typename and then hands the whole event object to the TicketConversationEvent fragment adapter.
 * Each fromJson loops on selectName, dispatching on the returned index, until the result is not a
 * listed index, and only then builds the model.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.ActiveMessagingConversationEventsQuery
import com.zendesk.graphql.fragment.TicketConversationEvent
import com.zendesk.graphql.fragment.TicketConversationEventImpl_ResponseAdapter

public object ActiveMessagingConversationEventsQuery_ResponseAdapter {
  public object ActiveMessagingConversationEvent :
      Adapter<ActiveMessagingConversationEventsQuery.ActiveMessagingConversationEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveMessagingConversationEventsQuery.ActiveMessagingConversationEvent {
      // Stays null if the object has no __typename key, and then the !! in the return throws
      // NullPointerException.
      var __typename: String? = null

      var ticketConversationEvent: TicketConversationEvent? = null

      // Only __typename is selected in this pass; the fragment's fields are read in the second
      // pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      ticketConversationEvent =
          TicketConversationEventImpl_ResponseAdapter.TicketConversationEvent.fromJson(reader,
          customScalarAdapters)

      return ActiveMessagingConversationEventsQuery.ActiveMessagingConversationEvent(
        __typename = __typename!!,
        ticketConversationEvent = ticketConversationEvent!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActiveMessagingConversationEventsQuery.ActiveMessagingConversationEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment. Its fields go straight into the same JSON object as
      // __typename, which the obj wrapper around this adapter opens and closes.
      TicketConversationEventImpl_ResponseAdapter.TicketConversationEvent.toJson(writer,
          customScalarAdapters, value.ticketConversationEvent)
    }
  }

  public object Ticket : Adapter<ActiveMessagingConversationEventsQuery.Ticket> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "activeMessagingConversationEvents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveMessagingConversationEventsQuery.Ticket {
      var __typename: String? = null

      var activeMessagingConversationEvents:
          List<ActiveMessagingConversationEventsQuery.ActiveMessagingConversationEvent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that the rewind inside
          // ActiveMessagingConversationEvent.fromJson can replay it. The list itself is required:
          // a missing key leaves null and the !! below throws.
          1 -> activeMessagingConversationEvents = ActiveMessagingConversationEvent.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActiveMessagingConversationEventsQuery.Ticket(
        __typename = __typename!!,
        activeMessagingConversationEvents = activeMessagingConversationEvents!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActiveMessagingConversationEventsQuery.Ticket,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("activeMessagingConversationEvents")
      ActiveMessagingConversationEvent.obj(
          true).list().toJson(writer, customScalarAdapters, value.activeMessagingConversationEvents)
    }
  }

  public object Data : Adapter<ActiveMessagingConversationEventsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ticket")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveMessagingConversationEventsQuery.Data {
      var ticket: ActiveMessagingConversationEventsQuery.Ticket? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ticket may be null: a JSON null, or a response with no ticket key, gives
          // Data(ticket = null) rather than an error. Plain obj() is enough here because Ticket
          // never rewinds.
          0 -> ticket = Ticket.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ActiveMessagingConversationEventsQuery.Data(
        ticket = ticket
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActiveMessagingConversationEventsQuery.Data,
    ) {
      writer.name("ticket")
      // Mirrors the read: a null ticket is written as JSON null under the ticket key.
      Ticket.obj().nullable().toJson(writer, customScalarAdapters, value.ticket)
    }
  }
}
