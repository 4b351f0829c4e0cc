/*
 * Serializes the id variable of CreateAgentWorkloadManagementSubscriptionMutation; decoding
 * variables is not supported and fromJson always throws.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.CreateAgentWorkloadManagementSubscriptionMutation

object CreateAgentWorkloadManagementSubscriptionMutation_VariablesAdapter : Adapter<CreateAgentWorkloadManagementSubscriptionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAgentWorkloadManagementSubscriptionMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Emits a single "id" entry with no surrounding braces; the caller opens and closes the
   * enclosing object, and the id goes out as a JSON string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAgentWorkloadManagementSubscriptionMutation) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
