/*
 * Turns the assignee dialog's InternalState into the UiState the dialog renders, built from a
 * header, a content list and a take-it button state. create resolves the current assignee once
 * against allAssignees and hands it to the content builders, which use it to place and mark the
 * selected row. Content follows one of three paths: the agents inside a selected group, a
 * query-filtered list, or a default list of the current assignee plus group holders. Every row
 * gets avatar data from the injected AssigneeAvatarDataFactory.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import com.zendesk.conversations.model.AssigneeData
import com.zendesk.conversationsfactory.common.isLightAgent
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.InternalState
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.UiState
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.UiState.ContentState
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.UiState.HeaderState
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.UiState.ResultItem
import com.zendesk.ticketdetails.internal.dialog.assignee.AssigneeViewModel.UiState.TakeItState
import com.zendesk.ticketdetails.internal.model.assignee.Assignee
import javax.inject.Inject

internal class UiStateFactory @Inject constructor(
    private val avatarDataFactory: AssigneeAvatarDataFactory
) {

    /**
     * The three parts are computed independently from the same state, so changing one branch does
     * not affect the others.
     */
    fun create(internalState: InternalState): UiState =
        UiState(
            headerState = internalState.toHeaderState(),
            contentState = internalState.toContentState(currentAssignee = internalState.currentAssignee()),
            takeItState = internalState.toTakeItState()
        )

    /**
     * Light agents never get the action; otherwise it is Disabled only when the current user
     * already holds the assignment, e.g. agent 7 in group 3 against an assignment of agent 7 in
     * group 3.
     */
    private fun InternalState.toTakeItState(): TakeItState = if (currentUser.isLightAgent()) {
        TakeItState.NotAvailable
    } else if (currentAssignee == null) {
        TakeItState.Enabled
    } else if (currentUserAsAssignee().isSameAssignee(currentAssignee)) {
        TakeItState.Disabled
    } else {
        TakeItState.Enabled
    }

    /**
     * Both ids must match, so the same agent assigned through a different group still counts as a
     * different assignee.
     */
    private fun Assignee.AgentAssignee.isSameAssignee(currentAssignee: AssigneeData): Boolean =
        agent.id == currentAssignee.agentId && agent.groupId == currentAssignee.groupId

    /**
     * While a group is drilled into, the search field is replaced by a back button, so query is
     * ignored in that mode.
     */
    private fun InternalState.toHeaderState(): HeaderState = if (selectedGroup != null) {
        HeaderState.BackButton
    } else {
        HeaderState.Search(query)
    }

    private fun InternalState.toContentState(currentAssignee: Assignee?): ContentState {
        return if (selectedGroup != null) {
            val currentGroup = Assignee.GroupAssignee(selectedGroup)
            // Only agents whose groupId equals the selected group are listed, after the group's
            // own row.
            val agents = filterAgentsByGroup(allAssignees, groupId = selectedGroup.id)
            // Passing currentGroup as the group-assign target makes its row render as
            // AssignToGroup instead of a plain GroupItem.
            toContentState(listOf(currentGroup) + agents, currentAssignee, currentGroup)
        } else {
            if (query.isEmpty()) {
                toBasicResult(currentAssignee)
            } else {
                val filteredAssignees = filterByQuery(allAssignees, query)
                toContentState(filteredAssignees, currentAssignee)
            }
        }
    }

    /**
     * An empty list, e.g. a query matching nothing, yields Empty instead of an empty Results.
     */
    private fun toContentState(
        assignees: List<Assignee>,
        currentAssignee: Assignee?,
        assignToGroupAssignee: Assignee? = null
    ) = if (assignees.isEmpty()) {
        ContentState.Empty
    } else {
        toResults(assignees, currentAssignee, assignToGroupAssignee)
    }

    /**
     * The default view lists no agents: only the selected current assignee, then every group as a
     * holder row.
     */
    private fun InternalState.toBasicResult(currentAssignee: Assignee?): ContentState.Results {
        val resultItems = mutableListOf<ResultItem>()

        currentAssignee
            ?.toResultItem(GroupMode.ITEM, isSelected = true)
            ?.let { resultItems.add(it) }

        val groupItems = allAssignees.filterIsInstance<Assignee.GroupAssignee>()
            .map { it.toResultItem(GroupMode.HOLDER, isSelected = false) }

        // The header is added only when at least one group exists, so it never sits above an empty
        // section.
        if (groupItems.isNotEmpty()) {
            resultItems += ResultItem.AllGroupsHeader
        }

        resultItems += groupItems

        return ContentState.Results(resultItems)
    }

    // Prefers the matching agent in the assigned group, falling back to the assigned group itself.
    private fun InternalState.currentAssignee(): Assignee? {
        // Gives null when nothing is assigned or when neither a matching agent nor the group is
        // found in allAssignees; a null agentId skips straight to the group lookup.
        return this.currentAssignee?.let { currentAssignee ->
            val currentAgent = currentAssignee.agentId?.let { agentId ->
                allAssignees.filterIsInstance<Assignee.AgentAssignee>()
                    .firstOrNull {
                        it.agent.id == agentId && it.agent.groupId == currentAssignee.groupId
                    }
            }

            val currentGroup = allAssignees.filterIsInstance<Assignee.GroupAssignee>()
                .firstOrNull {
                    it.group.id == currentAssignee.groupId
                }

            currentAgent ?: currentGroup
        }
    }

    /**
     * groupMode only affects groups; agents always become AgentItem.
     */
    private fun Assignee.toResultItem(groupMode: GroupMode, isSelected: Boolean): ResultItem = when (this) {
        is Assignee.AgentAssignee -> ResultItem.AgentItem(
            agent = agent,
            selected = isSelected,
            avatarData = avatarDataFactory.create(this)
        )

        is Assignee.GroupAssignee -> when (groupMode) {
            GroupMode.ITEM -> ResultItem.GroupItem(
                group = group,
                selected = isSelected,
                avatarData = avatarDataFactory.create(this)
            )

            // Holder rows take no selection flag.
            GroupMode.HOLDER -> ResultItem.GroupHolder(
                group = group,
                avatarData = avatarDataFactory.create(this)
            )

            GroupMode.ASSIGN -> ResultItem.AssignToGroup(
                group = group,
                selected = isSelected,
                avatarData = avatarDataFactory.create(this)
            )
        }
    }

    private fun toResults(
        assignees: List<Assignee>,
        currentAssignee: Assignee?,
        assignToGroupAssignee: Assignee?
    ) = ContentState.Results(
        assignees.map {
            val groupMode = if (it == assignToGroupAssignee) GroupMode.ASSIGN else GroupMode.ITEM
            // Selection is decided by == against the resolved current assignee, so at most rows
            // equal to it are marked.
            it.toResultItem(groupMode, isSelected = it == currentAssignee)
        }
    )

    private fun filterByQuery(assignees: List<Assignee>, query: String): List<Assignee> {
        // An empty query returns the list unchanged; toContentState calls this only with a
        // non-empty query.
        return if (query.isEmpty()) {
            assignees
        } else {
            assignees.filter { assignee ->
                matchesQuery(assignee, query)
            }
        }
    }

    private fun filterAgentsByGroup(assignees: List<Assignee>, groupId: Long): List<Assignee.AgentAssignee> =
        assignees.filterIsInstance<Assignee.AgentAssignee>()
            .filter { it.agent.groupId == groupId }

    private fun matchesQuery(assignee: Assignee, query: String): Boolean {
        return when (assignee) {
            is Assignee.AgentAssignee -> {
                // Agents match case-insensitively on name or email; a null email counts as no
                // match.
                assignee.agent.name.contains(query, ignoreCase = true) || assignee.agent.email?.contains(
                    query,
                    ignoreCase = true
                ) == true
            }

            is Assignee.GroupAssignee -> {
                // Groups match on name only.
                assignee.group.name.contains(query, ignoreCase = true)
            }
        }
    }
}
