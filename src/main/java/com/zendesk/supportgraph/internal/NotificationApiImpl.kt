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
            apolloClient.mutation(
                CreateAgentWorkloadManagementSubscriptionMutation("mobile")
            ).execute()
        } catch (throwable: ApolloNetworkException) {
            // Only network failures become IOException; other ApolloException subtypes propagate
            // unwrapped.
            throw IOException("Cannot create agent workload management service subscription.", throwable)
        }
    }
}
