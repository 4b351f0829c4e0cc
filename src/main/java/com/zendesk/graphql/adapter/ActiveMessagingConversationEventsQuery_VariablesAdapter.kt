/*
 * Writes the single ticketId variable of ActiveMessagingConversationEventsQuery as a JSON field;
 * the variables are only serialized, so reading them back always throws IllegalStateException.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.ActiveMessagingConversationEventsQuery

object ActiveMessagingConversationEventsQuery_VariablesAdapter : Adapter<ActiveMessagingConversationEventsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveMessagingConversationEventsQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the name/value pair, so the caller must already have opened the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveMessagingConversationEventsQuery) {
    writer.name("ticketId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ticketId)
  }
}
