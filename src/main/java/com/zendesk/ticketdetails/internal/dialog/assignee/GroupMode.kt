/*
 * Three group modes whose names match the GroupHolder, GroupItem and AssignToGroup result rows.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

internal enum class GroupMode {
    HOLDER, ITEM, ASSIGN
}
