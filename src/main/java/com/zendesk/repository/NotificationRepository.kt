/*
 * Marks a ticket's notifications read and creates the workload-management service subscription.
 */
package com.zendesk.repository

interface NotificationRepository {
    suspend fun markAllNotificationsAsReadForTicket(ticketId: Long)
    suspend fun createAgentWorkloadManagementServiceSubscription()
}
