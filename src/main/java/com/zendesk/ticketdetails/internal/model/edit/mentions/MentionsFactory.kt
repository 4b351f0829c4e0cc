/*
 * Turns a stream of ticket edit states into mention suggestion states for the composer.
 * getMentions reacts only to composer text changes. For each change, toMentionsStateFlow emits an
 * empty Loaded state if the channel cannot mention users or no mention query sits at the
 * selection. Otherwise it emits Loading and then Loaded with results. A bare '@' suggests the
 * ticket's own participants from the local account config, while any text after it is searched
 * remotely through MentionsProvider, and networking failures give an empty list.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions

import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asAssignee
import com.zendesk.conversations.model.asCollaboratorsIds
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversations.model.canMentionUsers
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.MentionQueryMatcher
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.User
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig
import com.zendesk.ticketdetails.internal.model.edit.MentionsState
import com.zendesk.ticketdetails.internal.model.edit.MentionsState.Loaded
import com.zendesk.ticketdetails.internal.model.edit.MentionsState.Loading
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.UserMentionData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

internal class MentionsFactory @Inject constructor(
    private val mentionsProvider: MentionsProvider,
    private val avatarDataFactory: AvatarDataFactory,
    private val mentionQueryMatcher: MentionQueryMatcher,
) {

    fun getMentions(input: Flow<TicketInternalState>): Flow<MentionsState> {
        // Other state changes are ignored, and transformLatest cancels a lookup still running for
        // older text once newer text arrives, so older results are dropped.
        return input
            .distinctUntilChangedBy { it.composerValue }
            .transformLatest {
                emitAll(toMentionsStateFlow(it))
            }
    }
    private fun toMentionsStateFlow(
        state: TicketInternalState
    ): Flow<MentionsState> {
        // An empty Loaded state, rather than no emission, clears any earlier suggestions when
        // mentions do not apply.
        val emptyFlow = flowOf(toMentionsState(emptyList()))
        if (!state.currentChannel.channel.canMentionUsers()) return emptyFlow

        // A null match means the current selection is not inside a mention query.
        return when (val matchResult = mentionQueryMatcher.matchMentionQueryInCurrentSelection(state.composerValue)) {
            null -> emptyFlow
            else ->
                flow {
                    // Loading goes out before the suspending lookup so the UI can show progress
                    // while the search runs.
                    emit(Loading)
                    // For example, a matched "@jo" becomes the query "jo", while a bare "@"
                    // becomes "" and lists the ticket participants instead.
                    val data = matchResult.value
                        .drop(1) // drop the '@' character
                        .getMentionableUsers(state)
                    emit(toMentionsState(data))
                }
        }
    }

    private suspend fun String.getMentionableUsers(state: TicketInternalState): List<UserMentionData> {
        return when {
            this.isEmpty() -> getMentionableUsersForTicket(state)
            else -> getMentionableUsersForQuery(this, state.accountConfig)
        }
    }

    private fun getMentionableUsersForTicket(
        state: TicketInternalState
    ): List<UserMentionData> {

        // The assignee is taken only when exactly one dynamic assignee entry exists; none or
        // several give null and it is left out.
        val requester = state.currentFields[FieldIdentifier.Static.Requester]?.asLong()
        val assignee = state.currentFields.entries
            .singleOrNull { it.key is FieldIdentifier.Dynamic.Assignee }
            ?.value
            ?.let { it as FieldValue.AssigneeValue }
            ?.asAssignee()
            ?.agentId
        val followers = state.currentFields[FieldIdentifier.Static.Follower]?.asLongs() ?: emptyList()
        val collaborators = state.currentFields[FieldIdentifier.Static.CreateCopy]?.asCollaboratorsIds() ?: emptyList()

        // The set keeps first-seen order (requester, assignee, followers, then collaborators), so
        // an id in several roles appears once.
        val userIds = listOfNotNull(requester, assignee).toSet() + followers + collaborators

        // Ids with no matching user in the account config are skipped, and end users are removed,
        // so an end-user requester is never suggested.
        return userIds
            .mapNotNull { id ->
                state.accountConfig.users.firstOrNull { userWithRoles -> userWithRoles.user.id == id }
            }
            .filter { it.user.role != Role.END_USER }
            .map { UserMentionData(it, it.user.getAvatar(state.accountConfig)) }
    }

    private suspend fun getMentionableUsersForQuery(query: String, config: AccountConfig): List<UserMentionData> =
        mentionsProvider.getMentionableUsersOrEmpty(query).map { UserMentionData(it, it.user.getAvatar(config)) }

    private fun User.getAvatar(config: AccountConfig): AvatarData {
        return avatarDataFactory.create(this)
    }

    /**
     * Only NetworkingOperationException becomes an empty list; any other exception propagates
     * through the mentions flow.
     */
    private suspend fun MentionsProvider.getMentionableUsersOrEmpty(query: String): List<UserWithRoles> =
        try {
            getMentionableUsers(query)
        } catch (e: NetworkingOperationException) {
            emptyList()
        }

    private fun toMentionsState(list: List<UserMentionData>) = Loaded(list)
}
