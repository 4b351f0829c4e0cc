/*
 * Reads and writes the single-field Data of CreateAgentWorkloadManagementSubscriptionMutation,
 * whose only result is the string under createAgentWorkloadManagementSubscription.
 */
package com.zendesk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.CreateAgentWorkloadManagementSubscriptionMutation

public object CreateAgentWorkloadManagementSubscriptionMutation_ResponseAdapter {
  public object Data : Adapter<CreateAgentWorkloadManagementSubscriptionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createAgentWorkloadManagementSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAgentWorkloadManagementSubscriptionMutation.Data {
      // This field is required: if the key is absent or null, the !! in the return throws
      // NullPointerException instead of building Data.
      var createAgentWorkloadManagementSubscription: String? = null

      // The loop stops as soon as selectName returns anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createAgentWorkloadManagementSubscription =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAgentWorkloadManagementSubscriptionMutation.Data(
        createAgentWorkloadManagementSubscription = createAgentWorkloadManagementSubscription!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAgentWorkloadManagementSubscriptionMutation.Data,
    ) {
      writer.name("createAgentWorkloadManagementSubscription")
      // Writes the string under the same key that fromJson selects, so the output reads back into
      // an equal Data.
      StringAdapter.toJson(writer, customScalarAdapters,
          value.createAgentWorkloadManagementSubscription)
    }
  }
}
