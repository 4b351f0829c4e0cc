/*
 * Renders the same sample group holder as the plain holder sample, but wrapped in a Material
 * Surface. The row therefore draws over the surface's background and content color.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.ticketdetails.internal.model.assignee.Group

@Composable
private fun AssigneeSurfaceGroupHolderRowPreview() {
    // The sample group and avatar are built inside the content lambda and are not remembered. They
    // are rebuilt each time that content recomposes.
    Surface(
        content = {
            val group = Group(id = 1, name = "Test Group", agentsCount = 2)
            val avatarData = AvatarSamples.avatarData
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
    )
}
