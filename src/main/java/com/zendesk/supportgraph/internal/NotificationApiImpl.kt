/*
 * Runs the workload management subscription mutation for the "mobile" client and reports failure
 * only as IOException, as the interface declares. A response carrying GraphQL errors counts as
 * failure even when data also came back.
 */
package com.zendesk.supportgraph.internal

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.zendesk.graphql.CreateAgentWorkloadManagementSubscriptionMutation
import com.zendesk.supportgraph.NotificationApi
import java.io.IOException
import kotlin.jvm.Throws

internal class NotificationApiImpl(
    private val apolloClient: ApolloClient
) : NotificationApi {

    /**
     * Declares IOException for Java callers, since Kotlin has no checked exceptions.
     */
    @Throws(IOException::class)
    override suspend fun createAgentWorkloadManagementServiceSubscription() {
        try {
            val response = apolloClient.mutation(
                CreateAgentWorkloadManagementSubscriptionMutation("mobile")
            ).execute()
            // hasErrors looks only at the errors list. This IOException is not caught by the
            // handler below, because that handler catches only ApolloNetworkException.
            if (response.hasErrors()) {
                throw IOException("Cannot create agent workload management service subscription.")
            }
        } catch (throwable: ApolloNetworkException) {
            // Network failures and GraphQL errors become IOException; other ApolloException subtypes
            // propagate unwrapped.
            throw IOException("Cannot create agent workload management service subscription.", throwable)
        }
    }
}
