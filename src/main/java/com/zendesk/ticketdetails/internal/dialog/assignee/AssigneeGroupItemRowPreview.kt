/*
 * Renders one unselected group item row for a sample group, with an empty action handler so row
 * actions go nowhere.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.ticketdetails.internal.model.assignee.Group

@Composable
private fun AssigneeGroupItemRowPreview() {
    val group = Group(id = 1, name = "Test Group", agentsCount = 2)
    val avatarData = AvatarSamples.avatarData
    // The group avatar keeps the shared sample's other fields and swaps in an outlined letter T,
    // the same values the group holder sample uses.
    val avatarGenericData = avatarData.genericData.copy(
        display = "T",
        style = GenericData.Style.OUTLINED,
    )
    GroupItemRow(
        item = AssigneeViewModel.UiState.ResultItem.GroupItem(
            group = group,
            selected = false,
            avatarData = avatarData.copy(genericData = avatarGenericData),
        ),
        onViewAction = {},
    )
}
