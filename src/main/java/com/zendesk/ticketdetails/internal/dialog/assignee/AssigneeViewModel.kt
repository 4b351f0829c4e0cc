/*
 * Holds the assignee picker's state and turns user actions into a one-off selection result. init
 * seeds the internal state with the assignee list built from the groups. View actions then change
 * the query or the open group, and uiState maps each internal state through UiStateFactory.
 * Picking a group, an agent or the take-it option emits an AssigneeSelected effect with the group
 * id and an optional agent id, which the screen collects from effects.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.AssigneeData
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.model.assignee.Agent
import com.zendesk.ticketdetails.internal.model.assignee.Assignee
import com.zendesk.ticketdetails.internal.model.assignee.Group
import com.zendesk.ticketdetails.internal.utils.emptyUserWithRoles
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * first needs a match, so the current user must be listed as an agent whose default membership is
 * set. Take-it therefore assigns within that default group.
 */
internal fun AssigneeViewModel.InternalState.currentUserAsAssignee(): Assignee.AgentAssignee {
    return allAssignees
        .filterIsInstance<Assignee.AgentAssignee>()
        .first {
            it.agent.id == currentUser.user.id && it.agent.defaultGroupMembership
        }
}

internal class AssigneeViewModel @Inject constructor(
    private val uiStateFactory: UiStateFactory
) : ViewModel() {

    /**
     * Every action replaces this with a copy, and uiState recomputes from each new value.
     */
    private val internalState = MutableStateFlow(InternalState.EMPTY)

    /**
     * There is no replay or buffer. An effect emitted while nothing collects is dropped; otherwise
     * emit suspends until collectors receive it.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()

    /**
     * Mapping starts with the first subscriber and lasts for viewModelScope. Until the first
     * mapped value arrives, collectors see UiState.EMPTY.
     */
    val uiState: StateFlow<UiState> = internalState
        .map { uiStateFactory.create(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = UiState.EMPTY
        )

    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    /**
     * Sets every state field, so a repeat call starts the picker over with an empty query and no
     * open group.
     */
    fun init(
        currentAssignee: AssigneeData?,
        allGroups: List<com.zendesk.repository.model.group.Group>,
        allowGroupReset: Boolean,
        currentUser: UserWithRoles
    ) {
        internalState.value = internalState.value.copy(
            currentAssignee = currentAssignee,
            query = "",
            allAssignees = allGroups.buildAssignees(
                currentAssignee?.groupId,
                allowGroupReset,
                currentAssigneeIsGroup(currentAssignee)
            ),
            selectedGroup = null,
            currentUser = currentUser
        )
    }

    /**
     * A null assignee, or one without an agent id, counts as a group. For example, groupId 5 with
     * a null agentId keeps group 5's own entry in the list.
     */
    private fun currentAssigneeIsGroup(assignee: AssigneeData?): Boolean {
        return assignee?.agentId == null
    }

    /**
     * Query and group navigation only update state. Selections only emit effects and leave the
     * state unchanged.
     */
    fun onViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.QueryChange -> internalState.value = internalState.value.copy(query = viewAction.query)
            is ViewAction.GroupHolderClicked -> internalState.value = internalState.value.copy(selectedGroup = viewAction.group)
            ViewAction.BackFromGroupClicked -> internalState.value = internalState.value.copy(selectedGroup = null)
            is ViewAction.GroupSelected -> onGroupSelected(viewAction.group)
            is ViewAction.AgentSelected -> onAgentSelected(viewAction.agent)
            ViewAction.TakeItSelected -> onTakeItSelected()
        }
    }

    /**
     * launch lets the non-suspending handler emit. A null agent id marks the group itself as the
     * choice.
     */
    private fun onGroupSelected(group: Group) {
        viewModelScope.launch {
            _effects.emit(
                ViewEffect.AssigneeSelected(
                    groupId = group.id,
                    agentId = null
                )
            )
        }
    }

    /**
     * The agent's own groupId is sent, so the same person picked under different groups gives
     * different results.
     */
    private fun onAgentSelected(agent: Agent) {
        viewModelScope.launch {
            _effects.emit(
                ViewEffect.AssigneeSelected(
                    groupId = agent.groupId,
                    agentId = agent.id
                )
            )
        }
    }

    /**
     * Reuses the agent path with the current user's default-group entry.
     */
    private fun onTakeItSelected() {
        onAgentSelected(internalState.value.currentUserAsAssignee().agent)
    }

    // region View State

    data class InternalState(
        val currentAssignee: AssigneeData?,
        val query: String,
        val allAssignees: List<Assignee>,
        val selectedGroup: Group?,
        val currentUser: UserWithRoles
    ) {
        /**
         * Starting value before init. Its empty assignee list holds no agent for take-it to find.
         */
        companion object {
            val EMPTY = InternalState(
                currentAssignee = null,
                query = "",
                allAssignees = listOf(),
                selectedGroup = null,
                currentUser = emptyUserWithRoles
            )
        }
    }

    /**
     * What the screen renders. UiStateFactory derives it from InternalState.
     */
    data class UiState(
        val headerState: HeaderState,
        val contentState: ContentState,
        val takeItState: TakeItState
    ) {
        companion object {
            val EMPTY =
                UiState(
                    headerState = HeaderState.Search(""),
                    contentState = ContentState.Empty,
                    takeItState = TakeItState.NotAvailable
                )
        }

        /**
         * Three states of the take-it option; UiStateFactory picks one for each state.
         */
        sealed class TakeItState {
            object NotAvailable : TakeItState()
            object Enabled : TakeItState()
            object Disabled : TakeItState()
        }

        /**
         * Search carries the query text to show, while BackButton carries nothing.
         */
        sealed class HeaderState {
            object BackButton : HeaderState()
            data class Search(val query: String) : HeaderState()
        }

        sealed class ContentState {
            object Empty : ContentState()
            data class Results(val items: List<ResultItem>) : ContentState()
        }

        /**
         * Rows of the result list. AgentItem, GroupItem and AssignToGroup carry a selected flag;
         * GroupHolder and AllGroupsHeader do not.
         */
        sealed class ResultItem {
            data class AgentItem(
                val agent: Agent,
                val selected: Boolean,
                val avatarData: AvatarData
            ) : ResultItem()

            data class GroupItem(
                val group: Group,
                val selected: Boolean,
                val avatarData: AvatarData
            ) : ResultItem()

            object AllGroupsHeader : ResultItem()

            data class AssignToGroup(
                val group: Group,
                val selected: Boolean,
                val avatarData: AvatarData
            ) : ResultItem()

            data class GroupHolder(
                val group: Group,
                val avatarData: AvatarData
            ) : ResultItem()
        }
    }

    // endregion

    // region Actions

    sealed class ViewAction {
        data class QueryChange(val query: String) : ViewAction()
        data class GroupHolderClicked(val group: Group) : ViewAction()
        data class GroupSelected(val group: Group) : ViewAction()
        data class AgentSelected(val agent: Agent) : ViewAction()
        object BackFromGroupClicked : ViewAction()
        object TakeItSelected : ViewAction()
    }

    // endregion

    // region View Effects

    sealed class ViewEffect {
        /**
         * A null agentId means the group itself was chosen; otherwise it names an agent within
         * groupId.
         */
        data class AssigneeSelected(val groupId: Long, val agentId: Long?) : ViewEffect()
    }

    // endregion
}
