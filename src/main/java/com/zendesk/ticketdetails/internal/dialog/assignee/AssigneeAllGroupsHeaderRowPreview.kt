/*
 * Renders the all-groups header row on its own, with no arguments.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.runtime.Composable

@Composable
private fun AssigneeAllGroupsHeaderRowPreview() {
    AllGroupsHeaderRow()
}
