/*
 * One suspending call that creates the subscription and fails with IOException.
 */
package com.zendesk.supportgraph

import java.io.IOException

interface NotificationApi {
    @Throws(IOException::class)
    suspend fun createAgentWorkloadManagementServiceSubscription()
}
