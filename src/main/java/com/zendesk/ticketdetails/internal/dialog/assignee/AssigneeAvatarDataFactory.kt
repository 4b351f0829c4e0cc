/*
 * Builds avatar data for an assignee. Agents get their photo URI, a filled initials style and the
 * agent icon. Groups get no photo and an outlined initials style. Both share the same user
 * placeholder drawable.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.GenericData
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.assignee.Assignee
import com.zendesk.ticketdetails.internal.utils.getInitials
import java.net.URI
import javax.inject.Inject

internal class AssigneeAvatarDataFactory @Inject constructor() {

    fun create(assignee: Assignee) = AvatarData(
        photoResource = getPhotoResource(assignee),
        genericData = GenericData(
            assignee.getInitials(),
            getGenericDataStyle(assignee)
        ),
        showAgentIcon = assignee is Assignee.AgentAssignee,
        placeholderResource = R.drawable.glyph_avatar_user
    )

    /**
     * This when is an expression with no else branch, so any new Assignee subtype needs a branch
     * here and in getGenericDataStyle.
     */
    private fun getPhotoResource(photoResource: Assignee): URI? = when (photoResource) {
        is Assignee.AgentAssignee -> photoResource.agent.photo
        is Assignee.GroupAssignee -> null
    }

    private fun getGenericDataStyle(style: Assignee) = when (style) {
        is Assignee.AgentAssignee -> GenericData.Style.FILLED
        is Assignee.GroupAssignee -> GenericData.Style.OUTLINED
    }
}
