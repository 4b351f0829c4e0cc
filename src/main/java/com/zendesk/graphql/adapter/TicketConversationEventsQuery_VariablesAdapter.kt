/*
 * Serializes the variables of TicketConversationEventsQuery: ticketId and eventCount are always
 * written, while cursor is written only when the caller set it. fromJson always throws, since
 * these variables are input-only.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.zendesk.graphql.TicketConversationEventsQuery

object TicketConversationEventsQuery_VariablesAdapter : Adapter<TicketConversationEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketConversationEventsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketConversationEventsQuery) {
    writer.name("ticketId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ticketId)
    writer.name("eventCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.eventCount)
    // An Absent cursor omits the field entirely instead of sending null; for example a query built
    // with Optional.Absent sends just ticketId and eventCount.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional.Present before the string is written.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
