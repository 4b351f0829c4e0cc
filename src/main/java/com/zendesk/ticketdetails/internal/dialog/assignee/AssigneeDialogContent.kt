/*
 * Renders the body of the assignee picker dialog from a view-model content state and reports each
 * tap back as a ViewAction. AssigneeDialogContent chooses between an empty message and a lazy
 * list. In the list, each ResultItem subtype maps to its own row composable. Rows keep no state of
 * their own: their selection marks, labels and avatars all come from the item. A row's only output
 * is the onViewAction callback passed down from the top. The previews at the end render single
 * rows with TestData and an anonymous avatar.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.avatar.Avatar
import com.zendesk.avatar.AvatarData
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.dialogs.common.UserRow
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.UiState.ContentState
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.UiState.ResultItem
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.ViewAction

/**
 * Entry point for the dialog body; the caller supplies the current ContentState and a sink for
 * user actions.
 */
@Composable
internal fun AssigneeDialogContent(
    content: ContentState,
    onViewAction: (ViewAction) -> Unit
) {
    // The fixed 350dp height keeps the dialog the same size whether it shows the empty message or
    // a short or long result list.
    Box(
        modifier = Modifier.height(350.dp),
        contentAlignment = Alignment.TopStart
    ) {
        when (content) {
            // The empty state and the results list are the only two branches; an empty state shows
            // only messages and offers no clickable rows.
            ContentState.Empty -> EmptyLayout()
            is ContentState.Results -> ResultsLayout(content, onViewAction)
        }
    }
}

/**
 * Shared by the three hand-built rows so their content sits 4dp inside the 48dp row height.
 */
private val ContentItemPaddingVertical = 4.dp

/**
 * Centers a primary and a secondary message in the whole 350dp box.
 */
@Composable
internal fun EmptyLayout() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(id = R.string.ticket_property_editor_assignee_search_empty_state_primary_message),
                style = MaterialTheme.typography.body2
            )
            // The 5dp top padding separates the secondary line from the primary one.
            Text(
                text = stringResource(id = R.string.ticket_property_editor_assignee_search_empty_state_secondary_message),
                modifier = Modifier.padding(top = 5.dp),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Emits one row per item, in the order the view model put them in the list; the item's subtype
 * alone decides which row is drawn.
 */
@Composable
private fun ResultsLayout(
    results: ContentState.Results,
    onViewAction: (ViewAction) -> Unit
) {
    LazyColumn {
        items(results.items) { item ->
            when (item) {
                is ResultItem.AgentItem -> AgentItemRow(item, onViewAction)
                // The header is an object with no data and gets no click handler, so it acts only
                // as a divider label.
                ResultItem.AllGroupsHeader -> AllGroupsHeaderRow()
                is ResultItem.GroupHolder -> GroupHolderRow(item, onViewAction)
                is ResultItem.GroupItem -> GroupItemRow(item, onViewAction)
                is ResultItem.AssignToGroup -> AssignToGroupRow(item, onViewAction)
            }
        }
    }
}

/**
 * Applied to the assign-to-group, group item and group holder rows; agent rows take their size
 * from UserRow.
 */
private val ResultRowHeight = 48.dp

/**
 * Formats the group name into the assign-to-group string, and a tap sends GroupSelected, the same
 * action a plain group row sends.
 */
@Composable
private fun AssignToGroupRow(
    group: ResultItem.AssignToGroup,
    onViewAction: (ViewAction) -> Unit
) {
    // Height is set before padding, so the 48dp includes the 4dp vertical padding. Clickable comes
    // before padding, so taps in the padding still count.
    Row(
        modifier = Modifier
            .height(ResultRowHeight)
            .clickable { onViewAction(ViewAction.GroupSelected(group.group)) }
            .padding(vertical = ContentItemPaddingVertical),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            group.avatarData,
            Modifier.padding(end = 8.dp)
        )

        // Weight 1f gives the text the width left after the avatar, which keeps the checkmark at
        // the row's end; long names are cut to one ellipsized line.
        Text(
            text = stringResource(
                id = R.string.ticket_property_editor_assignee_list_adapter_assign_to_group,
                group.group.name
            ),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )

        // The checkmark shows only for the selected item; with a null description, accessibility
        // services pass over the icon.
        if (group.selected) {
            Icon(
                Icons.Default.Done,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
}

/**
 * Delegates all layout to the shared UserRow; the test tag lets UI tests find agent rows.
 */
@Composable
internal fun AgentItemRow(
    item: ResultItem.AgentItem,
    onViewAction: (ViewAction) -> Unit
) {
    UserRow(
        avatarData = item.avatarData,
        displayName = item.agent.name,
        groupName = item.agent.groupName,
        email = item.agent.email,
        selected = item.selected,
        modifier = Modifier.testTag("assigneeUserRow"),
        onClick = { onViewAction(ViewAction.AgentSelected(item.agent)) }
    )
}

/**
 * Same layout as the assign-to-group row, but the label is the bare group name.
 */
@Composable
internal fun GroupItemRow(
    item: ResultItem.GroupItem,
    onViewAction: (ViewAction) -> Unit
) {
    Row(
        modifier = Modifier
            .height(ResultRowHeight)
            .clickable { onViewAction(ViewAction.GroupSelected(item.group)) }
            .padding(vertical = ContentItemPaddingVertical),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            item.avatarData,
            Modifier.padding(end = 8.dp)
        )

        Text(
            text = item.group.name,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2
        )

        if (item.selected) {
            Icon(
                Icons.Default.Done,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
}

/**
 * Unlike the other group rows, a tap sends GroupHolderClicked rather than GroupSelected, and the
 * row shows a member count instead of a checkmark.
 */
@Composable
internal fun GroupHolderRow(
    holder: ResultItem.GroupHolder,
    onViewAction: (ViewAction) -> Unit
) {
    Row(
        modifier = Modifier
            .testTag("assigneeGroupRow")
            .height(ResultRowHeight)
            .clickable { onViewAction(ViewAction.GroupHolderClicked(holder.group)) }
            .padding(vertical = ContentItemPaddingVertical),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            holder.avatarData,
            Modifier.padding(end = 8.dp)
        )

        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = holder.group.name,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )

            val numberOfMembers = holder.group.agentsCount
            // Exactly one member uses the singular string. Any other count, including 0, goes
            // through the formatted string, so agentsCount 3 gives the plural text with 3 filled
            // in.
            val groupMembers = if (numberOfMembers == 1) {
                stringResource(R.string.ticket_property_editor_assignee_one_group_member)
            } else {
                stringResource(
                    R.string.ticket_property_editor_assignee_number_of_group_members,
                    numberOfMembers
                )
            }

            // Medium alpha dims the member count below the group name.
            ProvideContentAlpha(alpha = ContentAlpha.medium) {
                Text(
                    text = groupMembers,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

@Composable
internal fun AllGroupsHeaderRow() {
    // The 16dp side padding indents the header text, which the other rows do not get.
    ProvideContentAlpha(alpha = ContentAlpha.medium) {
        Text(
            stringResource(R.string.ticket_property_editor_assignee_all_groups_header),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 4.dp),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Previews pass an empty trailing lambda as onViewAction, so taps do nothing.
 */
@Preview
@Composable
private fun AgentItemRowPreview() {
    SupportTheme {
        AgentItemRow(
            ResultItem.AgentItem(TestData.AssignableUser1, selected = false, avatarData = AvatarData.Anonymous)
        ) {}
    }
}

@Preview
@Composable
private fun AgentItemRowSelectedPreview() {
    SupportTheme {
        AgentItemRow(
            ResultItem.AgentItem(TestData.AssignableUser1, selected = true, avatarData = AvatarData.Anonymous)
        ) {}
    }
}

@Preview
@Composable
private fun AllGroupsHeaderRowPreview() {
    SupportTheme {
        AllGroupsHeaderRow()
    }
}

/**
 * Shows a group holder built from TestData.GroupA, with the member-count line under the name.
 */
@Preview
@Composable
private fun GroupHolderPreview() {
    SupportTheme {
        GroupHolderRow(
            holder = ResultItem.GroupHolder(
                TestData.GroupA,
                AvatarData.Anonymous
            ),
            onViewAction = {}
        )
    }
}

/**
 * The unselected and selected previews that follow differ only in the checkmark.
 */
@Preview
@Composable
private fun GroupItemRowPreview() {
    SupportTheme {
        GroupItemRow(
            ResultItem.GroupItem(TestData.GroupA, selected = false, avatarData = AvatarData.Anonymous),
            onViewAction = {}
        )
    }
}

@Preview
@Composable
private fun GroupItemRowSelectedPreview() {
    SupportTheme {
        GroupItemRow(
            ResultItem.GroupItem(TestData.GroupA, selected = true, avatarData = AvatarData.Anonymous),
            onViewAction = {}
        )
    }
}

/**
 * Renders the two empty-state messages with the theme applied.
 */
@Preview
@Composable
private fun EmptyLayoutPreview() {
    SupportTheme {
        EmptyLayout()
    }
}
