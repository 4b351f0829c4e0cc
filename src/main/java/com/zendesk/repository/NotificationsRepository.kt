/*
 * Marks a ticket's notifications as read and creates a workload-management service subscription.
 */
package com.zendesk.repository

public interface NotificationsRepository {
    public suspend fun markAllNotificationsAsReadForTicket(ticketId: Long)
    public suspend fun createAgentWorkloadManagementServiceSubscription()
}
