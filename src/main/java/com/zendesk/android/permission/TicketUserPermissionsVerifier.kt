/*
 * Merges the permissions of several tickets into one TicketUserPermissions. A flag is granted only
 * when every ticket that has permissions allows it. canBulkEdit then decides from the merged
 * result whether any bulk edit action is open.
 */
package com.zendesk.android.permission

import com.zendesk.api2.model.ticket.Permission
import com.zendesk.api2.model.ticket.Ticket

class TicketUserPermissionsVerifier {

    fun findPermissionsFor(tickets: List<Ticket>): TicketUserPermissions {
        // Tickets with null permissions are dropped and do not restrict anything. If no ticket has
        // permissions, all() on the empty list is true and every flag is granted.
        val permissions = tickets.mapNotNull { it.permissions }
        return TicketUserPermissions(
            canDelete = checkDeletion(permissions),
            canMarkAsSpam = checkMarkAsSpam(permissions),
            canUpdateProperties = checkPropertiesUpdate(permissions),
            canPublicComment = checkPublicComment(permissions),
            canPrivateComment = checkPrivateComment(permissions),
            canEditTags = checkTags(permissions)
        )
    }

    /**
     * Deletion and marking as spam are left out here. Any one of the four editing flags is enough
     * to allow bulk editing.
     */
    fun canBulkEdit(permissions: TicketUserPermissions) = permissions.canUpdateProperties
            || permissions.canPrivateComment
            || permissions.canPublicComment
            || permissions.canEditTags

    /**
     * With two tickets, where only one allows deletion, this yields false.
     */
    private fun checkDeletion(permissions: List<Permission>) =
        permissions.all { it.canDeleteTicket() }

    private fun checkMarkAsSpam(permissions: List<Permission>) =
        permissions.all { it.canMarkAsSpam() }

    private fun checkPropertiesUpdate(permissions: List<Permission>) =
        permissions.all { it.canEditTicketProperties() }

    /**
     * Private commenting maps to canMakeComments, not to a separate private-comment check.
     */
    private fun checkPrivateComment(permissions: List<Permission>) =
        permissions.all { it.canMakeComments() }

    private fun checkPublicComment(permissions: List<Permission>) =
        permissions.all { it.canMakePublicComments() }

    private fun checkTags(permissions: List<Permission>) =
        permissions.all { it.canEditTicketTags() }
}
