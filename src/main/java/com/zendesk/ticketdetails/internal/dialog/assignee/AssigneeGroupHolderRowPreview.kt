/*
 * Builds a group holder for a sample group with two agents and renders it with GroupHolderRow. The
 * action handler is empty, so any view action from the row is ignored.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.ticketdetails.internal.model.assignee.Group

@Composable
private fun AssigneeGroupHolderRowPreview() {
    val group = Group(id = 1, name = "Test Group", agentsCount = 2)
    val avatarData = AvatarSamples.avatarData
    // Only the display letter and the outlined style change here. The result is set back into the
    // sample avatar through copy.
    val avatarGenericData = avatarData.genericData.copy(
        display = "T",
        style = GenericData.Style.OUTLINED,
    )
    GroupHolderRow(
        holder = AssigneeViewModel.UiState.ResultItem.GroupHolder(
            group = group,
            avatarData = avatarData.copy(genericData = avatarGenericData),
        ),
        onViewAction = {},
    )
}
