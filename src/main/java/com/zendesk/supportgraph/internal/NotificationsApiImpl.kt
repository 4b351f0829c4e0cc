package com.zendesk.supportgraph.internal

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloNetworkException
import com.zendesk.graphql.CreateAgentWorkloadManagementSubscriptionMutation
import com.zendesk.supportgraph.model.NotificationsApi
import java.io.IOException
import kotlin.jvm.Throws

internal class NotificationsApiImpl(
    private val apolloClient: ApolloClient
) : NotificationsApi {

    /**
     * Declares IOException for Java callers, since Kotlin has no checked exceptions.
     */
    @Throws(IOException::class)
    override suspend fun createAgentWorkloadManagementServiceSubscription() {
        try {
            apolloClient.mutate(
                CreateAgentWorkloadManagementSubscriptionMutation("mobile")
            ).await()
        } catch (throwable: ApolloNetworkException) {
            // Only network failures become IOException; other ApolloException subtypes propagate
            // unwrapped.
            throw IOException("Cannot create agent workload management service subscription.", throwable)
        }
    }
}
