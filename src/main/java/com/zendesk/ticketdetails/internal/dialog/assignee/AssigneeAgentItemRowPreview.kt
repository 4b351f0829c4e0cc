/*
 * Builds one agent result item from fixed sample values and renders it through AgentItemRow. The
 * trailing empty lambda is the row's callback, so interacting with the row does nothing.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.ticketdetails.internal.model.assignee.Agent

@Composable
private fun AssigneeAgentItemRowPreview() {
    // The agent is built with positional arguments. Its avatar starts from the shared sample and
    // overrides only the initial, the filled style and the agent-icon flag, keeping the sample's
    // other fields.
    val item = AssigneeViewModel.UiState.ResultItem.AgentItem(
        agent = Agent(
            "Jack Strong",
            "jack.string@foo.example",
            null,
            12L,
            123L,
            "Some Strong group",
            false,
        ),
        selected = false,
        avatarData = AvatarSamples.avatarData.let { data ->
            data.copy(
                genericData = data.genericData.copy(
                    display = "J",
                    style = GenericData.Style.FILLED,
                ),
                showAgentIcon = true,
            )
        },
    )

    AgentItemRow(item = item) {}
}
