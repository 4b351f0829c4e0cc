/*
 * Exposes one user's chat status and avatar as UI state, and reports failed status changes as
 * one-shot effects. setup stores the user id, which must happen before the state is first
 * collected. Collecting state starts a job that loads the user and then maps each result from the
 * status provider into Loaded or Empty. That job stops once no subscriber has been present for
 * five seconds. Status clicks go to the update use case, and only a false result produces an
 * effect.
 */
package com.zendesk.android.avatars.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.avatar.AvatarData
import com.zendesk.repository.model.agentchatstatus.AgentChatPresence
import com.zendesk.repository.model.agentchatstatus.AgentChatStatusResult
import com.zendesk.repository.model.agentchatstatus.OperatingHoursState
import com.zendesk.repository.model.user.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusAvatarViewModel @Inject constructor(
    private val agentChatStatusProvider: AgentChatStatusProvider,
    private val updateAgentChatStatusUseCase: UpdateAgentChatStatusUseCase,
    private val userProvider: UserProvider,
    private val avatarDataFactory: AvatarDataFactory
) : ViewModel() {

    /**
     * Stays null until setup is called, and launchDataLoading then exits without publishing
     * anything. The id is read only when loading starts, so a later setup takes effect only after
     * the flow restarts.
     */
    private var userId: Long? = null

    sealed class ViewAction {
        data class ChatStatusClicked(val value: ChatStatus) : ViewAction()
    }

    sealed class ViewEffect {
        object ShowFailedToUpdateChatStatusMessage : ViewEffect()
    }

    sealed class StatusAvatarState {
        object Empty : StatusAvatarState()
        data class Loaded(
            val availableStatuses: List<ChatStatus>,
            val currentStatus: ChatStatus,
            val avatarData: AvatarData
        ) : StatusAvatarState()
    }

    private val internalState = MutableStateFlow<StatusAvatarState>(StatusAvatarState.Empty)
    /**
     * Has no replay and no buffer, so an effect emitted while nothing collects effects is dropped.
     */
    private val internalEffects = MutableSharedFlow<ViewEffect>()

    val state: StateFlow<StatusAvatarState> = internalState
        // Use the onStart joined with the state flow has side-effects (launching jobs when the
        // flow starts and canceling them when the flow ends). These jobs respect the SharingStarted
        // option and accordingly only start and end when the flow start / stops.
        .onStart { dataLoadingJob = viewModelScope.launchDataLoading() }
        .onCompletion {
            // The completing collector may already be cancelled, so NonCancellable lets
            // cancelAndJoin wait until the old loading job has fully stopped before the reference
            // is cleared.
            withContext(NonCancellable) { dataLoadingJob?.cancelAndJoin() }
            dataLoadingJob = null
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
            initialValue = StatusAvatarState.Empty
        )
    val effects: Flow<ViewEffect> get() = internalEffects

    fun setup(userId: Long) {
        this.userId = userId
    }

    fun onViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ChatStatusClicked -> changeChatStatus(viewAction.value)
        }
    }

    private fun changeChatStatus(value: ChatStatus) {
        viewModelScope.launch {
            // The state is not changed here; internalState is set only from the provider flow in
            // launchDataLoading.
            val statusUpdatedSuccessfully = updateAgentChatStatusUseCase(value)
            if (!statusUpdatedSuccessfully) {
                internalEffects.emit(ViewEffect.ShowFailedToUpdateChatStatusMessage)
            }
        }
    }

    private var dataLoadingJob: Job? = null

    private fun CoroutineScope.launchDataLoading() = launch {
        // Load the user for the configured id
        val user = userProvider.getUserOrNull(userId ?: return@launch)?.user ?: return@launch
        // The collection is launched in this job's own scope, so cancelling dataLoadingJob also
        // stops it. Each emitted result replaces the whole state.
        agentChatStatusProvider[user]
            .onEach { internalState.value = createState(user, it) }
            .launchIn(this)
    }

    private fun createState(
        currentUser: User,
        agentChatStatus: AgentChatStatusResult,
    ): StatusAvatarState = when (agentChatStatus) {
        is AgentChatStatusResult.AgentChatStatus -> StatusAvatarState.Loaded(
            availableStatuses = ChatStatus.values().toList(),
            currentStatus = agentChatStatus.toChatStatus(),
            avatarData = avatarDataFactory.create(currentUser)
        )
        AgentChatStatusResult.NotApplicable -> StatusAvatarState.Empty
    }

    /**
     * Inactive operating hours override the presence, so an ONLINE presence with INACTIVE hours
     * maps to INVISIBLE.
     */
    private fun AgentChatStatusResult.AgentChatStatus.toChatStatus(): ChatStatus = when (operatingHoursState) {
        OperatingHoursState.INACTIVE -> ChatStatus.INVISIBLE
        else -> presence.toChatStatus()
    }

    private fun AgentChatPresence.toChatStatus(): ChatStatus = when (this) {
        AgentChatPresence.ONLINE -> ChatStatus.ONLINE
        AgentChatPresence.AWAY -> ChatStatus.AWAY
        // These three presences all map to the same INVISIBLE status.
        AgentChatPresence.OFFLINE, AgentChatPresence.INVISIBLE, AgentChatPresence.UNKNOWN ->
            ChatStatus.INVISIBLE
    }
}
