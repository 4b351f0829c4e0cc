/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime that takes a single ID variable and
 * returns one String field. The runtime reads the operation's id, text and name from the companion
 * constants. It writes the id variable through the variables adapter, then parses the reply into
 * Data with the response adapter, guided by the selection tree from rootField.
 */
package com.zendesk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zendesk.graphql.adapter.CreateAgentWorkloadManagementSubscriptionMutation_ResponseAdapter
import com.zendesk.graphql.adapter.CreateAgentWorkloadManagementSubscriptionMutation_VariablesAdapter
import com.zendesk.graphql.selections.CreateAgentWorkloadManagementSubscriptionMutationSelections

data class CreateAgentWorkloadManagementSubscriptionMutation(
  val id: String
) : Mutation<CreateAgentWorkloadManagementSubscriptionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance so the adapter can write its id property as the $id variable
   * declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateAgentWorkloadManagementSubscriptionMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreateAgentWorkloadManagementSubscriptionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zendesk.graphql.type.Mutation.type
  )
    .selections(CreateAgentWorkloadManagementSubscriptionMutationSelections.__root)
    .build()

  /**
   * The property name matches the mutation's root field in OPERATION_DOCUMENT, and that field's
   * result is kept as a plain String with no nested selection.
   */
  data class Data(
    val createAgentWorkloadManagementSubscription: String
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "12737c79949f97850ff07e2750225ce885e13f18aefdc0f220ca48e37130d531"

    const val OPERATION_NAME: String = "CreateAgentWorkloadManagementSubscription"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateAgentWorkloadManagementSubscription(\$id: ID!) { createAgentWorkloadManagementSubscription(id: \$id) }"
  }
}
