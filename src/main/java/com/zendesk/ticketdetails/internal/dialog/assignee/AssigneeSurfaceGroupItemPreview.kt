/*
 * Renders a group item row inside a Material Surface. Unlike the plain group item sample, this
 * item is marked selected, so the row's selected state is shown.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.ticketdetails.internal.model.assignee.Group

@Composable
private fun AssigneeSurfaceGroupItemPreview() {
    // Apart from the selected flag, the group, avatar and empty handler match the unselected
    // sample.
    Surface(content = {
        val group = Group(id = 1, name = "Test Group", agentsCount = 2)
        val avatarData = AvatarSamples.avatarData
        val avatarGenericData = avatarData.genericData.copy(
            display = "T",
            style = GenericData.Style.OUTLINED,
        )
        GroupItemRow(
            item = AssigneeViewModel.UiState.ResultItem.GroupItem(
                group = group,
                selected = true,
                avatarData = avatarData.copy(genericData = avatarGenericData),
            ),
            onViewAction = {},
        )
    })
}
