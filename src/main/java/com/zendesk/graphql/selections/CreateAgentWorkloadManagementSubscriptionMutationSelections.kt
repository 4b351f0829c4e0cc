/*
 * Describes the single root field of the workload management subscription mutation: it passes the
 * id variable as the id argument and expects a non-null ID back, with no sub-selections because
 * the result is a scalar.
 */
package com.zendesk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zendesk.graphql.type.GraphQLID

object CreateAgentWorkloadManagementSubscriptionMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "createAgentWorkloadManagementSubscription", type = GraphQLID.type.notNull())
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).build()
  )
}
