package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.base.CurrentUserIdProvider
import com.zendesk.conversations.model.macro.AppliedMacroAction
import com.zendesk.conversations.model.macro.MacroActionIdentifier
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.group.Group
import com.zendesk.ticketdetails.internal.data.providers.GroupsProvider
import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput
import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.ParsedMacro
import javax.inject.Inject

/**
 * Resolves the assignee and group actions of a macro into a single
 * [AppliedMacroAction.SetAssigneeData].
 *
 * | assignee | group | outcome                                                                   |
 * | -------- | ----- | ------------------------------------------------------------------------- |
 * | set      | set   | parsed assignee and parsed group; no action if the group can't be resolved |
 * | set      | null  | keeps the current group if the assignee is a member of it, otherwise uses the assignee's default group |
 * | null     | set   | no assignee, change group to the parsed group                             |
 *
 * The assignee may be [CURRENT_USER], [REQUESTER_ID] or a numeric id; the group may be
 * [CURRENT_USER_GROUP] or a numeric id of an assignable group.
 * Macros will only enter this handler if "assignee_id" or "group_id" are present (or both).
 */
internal class ApplyAssigneeDataHandler @Inject constructor(
    private val currentUserIdProvider: CurrentUserIdProvider,
    private val groupsProvider: GroupsProvider,
    private val macroViewModelInput: MacroViewModelInput
) : ApplyMacroActionHandler {

    override fun canHandle(identifier: MacroActionIdentifier): Boolean {
        return identifier == MacroActionIdentifier.StaticMacroActionIdentifier.AssigneeIdentifier ||
                identifier == MacroActionIdentifier.StaticMacroActionIdentifier.GroupIdIdentifier
    }

    override suspend fun handle(macro: ParsedMacro.SupportedMacro): List<AppliedMacroAction>? {
        val actions = macro.actions
        val assigneeMacroAction = actions.firstOrNull {
            it.identifier == MacroActionIdentifier.StaticMacroActionIdentifier.AssigneeIdentifier
        }
        val groupIdMacroAction = actions.firstOrNull {
            it.identifier == MacroActionIdentifier.StaticMacroActionIdentifier.GroupIdIdentifier
        }
        val hasAssignee = assigneeMacroAction != null
        val hasGroupId = groupIdMacroAction != null

        // Only reachable when neither action is present, which contradicts the handler's entry
        // condition.
        if (!hasAssignee && !hasGroupId) {
            throw IllegalStateException(
                "At least one of actions $actions must be " +
                        "of [AssigneeIdentifier,GroupIdIdentifier]"
            )
        }

        val currentUserId = currentUserIdProvider.getCurrentUserId()
        // A networking failure while loading groups drops the whole result, so no action is
        // applied. Groups are needed before parsing because numeric group ids are checked against
        // this list.
        val assignable = getAssignableGroupsOrNull(groupsProvider) ?: return null

        // Only the first value of each action is used; an empty values list acts like an empty
        // string.
        val rawAssignee = assigneeMacroAction?.values?.firstOrNull()
        val rawGroupId = groupIdMacroAction?.values?.firstOrNull()

        val parsedGroupId = rawGroupId?.let {
            parseGroupId(it, currentUserId, assignable)
        }
        val parsedAssignee = rawAssignee?.let {
            parseAssigneeId(
                rawAssignee = it,
                currentUserId = currentUserId,
                requesterId = macroViewModelInput.requesterId
            )
        }

        // create AssigneeData based on resolved inputs
        val assigneeData = when {
            // An unresolvable group discards the whole action, even if the assignee parsed. A null
            // parsedAssignee still sets the group with no assignee.
            hasAssignee && hasGroupId -> {
                // If we have both an assignee and a groupId then we create assignee data from these:
                parsedGroupId?.let {
                    AppliedMacroAction.SetAssigneeData(
                        assigneeId = parsedAssignee,
                        groupId = it
                    )
                }
            }
            // parsedAssignee can be null here, e.g. for an empty value, which keeps the current
            // group with no assignee.
            hasAssignee -> {
                // if we have just the assignee then add the group details
                createActionForNewAssignee(
                    newAssigneeId = parsedAssignee,
                    currentGroupId = macroViewModelInput.groupId,
                    groups = assignable
                )
            }
            hasGroupId -> {
                // if we have just a groupId then create assignee data with a null assignee.
                parsedGroupId?.let {
                    AppliedMacroAction.SetAssigneeData(
                        assigneeId = null,
                        groupId = it
                    )
                }
            }
            else -> null
        }

        return assigneeData?.let { listOf(it) }
    }

    /**
     *
     * Given input [newAssigneeId] and the current group ID, depending on the group membership of the
     * assignee this method will generate an AppliedMacroAction.SetAssigneeData, which has both.
     * If no assignee is present then the current group is kept. If no current group ID is present,
     * or the assignee is not a member of it, then the user's default group will be added to the data.
     *
     * @param newAssigneeId can be the current user Id
     */
    private fun createActionForNewAssignee(
        newAssigneeId: Long?,
        currentGroupId: Long?,
        groups: List<Group>
    ): AppliedMacroAction.SetAssigneeData? {
        return when {
            // With no assignee and no current group, the else branch yields no action.
            newAssigneeId == null && currentGroupId != null -> {
                AppliedMacroAction.SetAssigneeData(assigneeId = null, groupId = currentGroupId)
            }
            newAssigneeId != null && currentGroupId != null -> {
                if (isUserInGroup(
                        group = groups,
                        userId = newAssigneeId,
                        groupId = currentGroupId
                    )
                ) {
                    AppliedMacroAction.SetAssigneeData(assigneeId = newAssigneeId, groupId = currentGroupId)
                } else {
                    // If the assignee has no default group, this is null and no action is applied.
                    createActionWithDefaultGroupOrNull(groups, newAssigneeId)
                }
            }
            newAssigneeId != null && currentGroupId == null -> {
                createActionWithDefaultGroupOrNull(groups, newAssigneeId)
            }
            else -> null
        }
    }

    private fun createActionWithDefaultGroupOrNull(
        groups: List<Group>,
        assigneeId: Long
    ): AppliedMacroAction.SetAssigneeData? = with(getDefaultGroupForUserOrNull(groups, assigneeId)) {
        this?.id?.let {
            AppliedMacroAction.SetAssigneeData(assigneeId = assigneeId, groupId = it)
        }
    }

    private fun isUserInGroup(group: List<Group>, userId: Long, groupId: Long): Boolean {
        // A group id missing from the list counts as not a member.
        return with(group.firstOrNull { it.id == groupId }) {
            this?.agents?.any { it.id == userId } ?: false
        }
    }

    private fun parseAssigneeId(
        rawAssignee: String,
        currentUserId: Long,
        requesterId: Long
    ): Long? = when {
        rawAssignee == CURRENT_USER -> currentUserId
        rawAssignee == REQUESTER_ID -> requesterId
        rawAssignee.isEmpty() -> null
        // Named values are matched first, so "123" becomes 123 while "abc" becomes null.
        rawAssignee.toLongOrNull() != null -> rawAssignee.toLong()
        else -> null
    }

    private fun parseGroupId(
        rawGroup: String,
        currentUserId: Long,
        groups: List<Group>
    ): Long? = when {
        // Resolves to the current user's default group only; null if the user has none among the
        // assignable groups.
        rawGroup == CURRENT_USER_GROUP -> {
            getDefaultGroupForUserOrNull(groups, currentUserId)?.id
        }
        rawGroup.isEmpty() -> null
        // For example, "42" is kept only if a group with id 42 is in the assignable list;
        // otherwise null.
        rawGroup.toLongOrNull() != null -> rawGroup.toLongOrNull()?.takeIf { id ->
            // make sure the group is in the assignable groups provided
            id in groups.map { group -> group.id }
        }
        else -> null
    }

    private suspend fun getAssignableGroupsOrNull(
        groupsProvider: GroupsProvider
    ) = try {
        groupsProvider.getGroups()
    } catch (e: NetworkingOperationException) {
        null
    }

    /**
     * Finds the first group in which [userId] is an agent with default membership,
     * or null if there is none.
     */
    private fun getDefaultGroupForUserOrNull(groups: List<Group>, userId: Long): Group? {
        // If several groups mark the user as default, the first in list order wins.
        return groups.firstOrNull { group ->
            // this groups agent list includes the id and the default group should be the one with
            // default membership set to true
            group.agents.any { agent -> agent.id == userId && agent.defaultMembership }
        }
    }

    private companion object {
        @Deprecated("Will be retrieved from a constant")
        const val CURRENT_USER = "current_user"
        @Deprecated("Will be retrieved from a constant")
        const val REQUESTER_ID = "requester_id"
        @Deprecated("Will be retrieved from a constant")
        const val CURRENT_USER_GROUP = "current_groups"
    }
}
