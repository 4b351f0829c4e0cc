/*
 * Serializes the two variables of SendConversationAttachmentMutation, the message input object and
 * the ticket id, into the caller's open JSON object; fromJson always throws because these
 * variables are never read back.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.SendConversationAttachmentMutation
import com.zendesk.graphql.type.adapter.SendConversationAttachmentInput_InputAdapter

object SendConversationAttachmentMutation_VariablesAdapter : Adapter<SendConversationAttachmentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConversationAttachmentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendConversationAttachmentMutation) {
    writer.name("message")
    // obj() wraps the input adapter so the message is written as a nested object under "message",
    // with its fields supplied by SendConversationAttachmentInput_InputAdapter.
    SendConversationAttachmentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.message)
    writer.name("ticketId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ticketId)
  }
}
