/*
 * Turns user mentions into edits of a ticket's in-memory state and undoes them when a mention is
 * removed. Adding a mention looks the user up in the loaded mention data, checks whether a light
 * agent may be CC'd, asks MentionsChangesFactory which CC, follower and account-config changes are
 * still missing, records them under the user id and folds them into a new state. Removing a
 * mention folds the recorded changes back out and forgets them. Every step returns a copied
 * TicketInternalState, and the only state kept between calls is the per-user record, so a removal
 * only undoes what an earlier add on this same instance recorded.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions

import com.zendesk.conversations.model.Collaborators
import com.zendesk.conversations.model.EmailCcChange
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.UserMention
import com.zendesk.conversations.model.asCollaborators
import com.zendesk.conversations.model.asLongs
import com.zendesk.conversationsfactory.common.isLightAgent
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.model.edit.MentionsState
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import com.zendesk.ticketdetails.internal.model.edit.isLegacyCcFeatureEnabled
import javax.inject.Inject

/**
 * Applies the changes that shall be made when a user is mentioned, and rolls back changes that
 * are no longer necessary when a mention is eliminated. It keeps record of the changes to be
 * rolled back when removing the mention.
 */
internal class MentionPropertiesApplier @Inject constructor(private val changesFactory: MentionsChangesFactory) {

    /**
     * Maps each mentioned user id to exactly the changes its mention made, so a rollback undoes
     * only those and leaves the rest of the ticket alone. A second mention of the same id adds its
     * changes to the recorded set.
     */
    private val appliedChanges = mutableMapOf<Long, Set<MentionChange>>()

    /**
     * Folds left to right, so each mention sees the CCs, followers and users added by the mentions
     * before it.
     */
    fun addUserMentions(
        currentState: TicketInternalState,
        userMentions: List<UserMention>
    ): TicketInternalState =
        userMentions.fold(currentState, ::mentionUser)

    /**
     * Each mention is rolled back on its own from the record, and ids that were never recorded are
     * skipped.
     */
    fun removeUsersMentions(
        currentState: TicketInternalState,
        userMentions: List<UserMention>
    ): TicketInternalState =
        userMentions.fold(currentState, ::removeUserMention)

    fun mentionUser(
        currentState: TicketInternalState,
        userMention: UserMention
    ): TicketInternalState {
        val mentionsState = currentState.mentions
        // Only a Loaded mentions state carries user data. Any other state gives an empty list, so
        // the lookup finds nothing and the mention is ignored.
        val userMentionData =
            when (mentionsState) {
                is MentionsState.Loaded -> mentionsState.userMentionsData
                else -> emptyList()
            }.find { it.userWithRoles.user.id == userMention.userId }

        // A mentioned id missing from the loaded data leaves the state untouched and records
        // nothing.
        val userWithRoles = userMentionData?.userWithRoles ?: return currentState

        // Example: a light agent on an account with lightAgentEmailCcsAllowed false is rejected
        // here, so nothing is recorded and a later removal of that mention is a no-op.
        if (!canBeCCd(
                userWithRoles,
                currentState.accountConfig.accountSettings.ticketSettings.lightAgentEmailCcsAllowed
            )
        ) {
            return currentState
        }

        // The factory gets the current CC ids, followers and users so it only proposes changes
        // that are not already present. Anything already on the ticket is left out and so is never
        // rolled back.
        val changes =
            changesFactory.createChanges(
                isInternalNote = currentState.currentChannel.channel == ResponseChannel.InternalNote,
                userToBeMentioned = userWithRoles,
                agentEmailCcsBecomeFollowers = currentState.accountConfig.accountSettings.ticketSettings.agentEmailCcsBecomeFollowers,
                isLegacyCcFeatureEnabled = currentState.accountConfig.accountSettings.ticketSettings.isLegacyCcFeatureEnabled(),
                currentCcsIds = getCcs(currentState),
                currentUsers = currentState.accountConfig.users,
                currentFollowers = getFollowers(currentState)
            )

        // Set union keeps earlier changes. Example: the first mention of id 5 records, say,
        // {AddToCC}. A second mention finds 5 already CC'd and gets an empty set, so the record
        // stays intact and a single removal undoes everything.
        appliedChanges[userMention.userId] = appliedChanges[userMention.userId].orEmpty() + changes

        return changes.fold(currentState, ::applyChange)
    }

    fun removeUserMention(
        currentState: TicketInternalState,
        userMention: UserMention
    ): TicketInternalState {
        val changes = appliedChanges[userMention.userId] ?: return currentState

        // The record is dropped before rollback, so removing the same id again finds nothing and
        // returns the state unchanged.
        appliedChanges.remove(userMention.userId)
        return changes.fold(currentState, ::rollbackChange)
    }

    /**
     * Each change kind maps to one state edit, and rollbackChange mirrors it with the inverse
     * edit. Adding a change kind means updating both whens as well as the factory.
     */
    private fun applyChange(currentState: TicketInternalState, change: MentionChange) =
        when (change) {
            is MentionChange.AddToAccountConfig -> currentState.withUserInAccountConfig(change.user)
            is MentionChange.AddToCC -> currentState.withCc(change.user)
            is MentionChange.AddToFollowers -> currentState.withFollower(change.userId)
        }

    private fun rollbackChange(currentState: TicketInternalState, change: MentionChange) =
        when (change) {
            is MentionChange.AddToAccountConfig -> currentState.withoutUserInAccountConfig(change.user)
            is MentionChange.AddToCC -> currentState.withoutCc(change.user)
            is MentionChange.AddToFollowers -> currentState.withoutFollower(change.userId)
        }

    /**
     * users is a Set, so adding a user that is already present leaves it unchanged, and removal
     * drops the equal entry.
     */
    private fun TicketInternalState.withUserInAccountConfig(user: UserWithRoles) =
        copy(accountConfig = accountConfig.copy(users = accountConfig.users + user))

    private fun TicketInternalState.withoutUserInAccountConfig(user: UserWithRoles) =
        copy(
            accountConfig = accountConfig.copy(
                users = accountConfig.users.minus(
                    user
                )
            )
        )

    /**
     * Appends to the CC list read from the CreateCopy field, starting from an empty list when that
     * field is absent.
     */
    private fun TicketInternalState.withCc(user: UserWithRoles): TicketInternalState {
        val currentCcs = getEmailCcChange(this)

        val newCcs = currentCcs + EmailCcChange(user.user.id, user.user.email)

        return withCurrentField(
            fieldId = FieldIdentifier.Static.CreateCopy,
            fieldValue = FieldValue.CollaboratorsValue(newCcs.collaborators())
        )
    }

    private fun TicketInternalState.withoutCc(user: UserWithRoles): TicketInternalState {
        val currentCcs = getEmailCcChange(this)
        // List minus drops only the first entry equal to one built from the user's id and email.
        // When nothing is left, the CreateCopy field is removed rather than stored as an empty
        // collaborator list.
        return when (val updatedEmailCcChange = currentCcs - EmailCcChange(user.user.id, user.user.email)) {
            emptyList<EmailCcChange>() -> withoutCurrentField(
                fieldId = FieldIdentifier.Static.CreateCopy
            )

            else -> withCurrentField(
                fieldId = FieldIdentifier.Static.CreateCopy,
                fieldValue = FieldValue.CollaboratorsValue(updatedEmailCcChange.collaborators())
            )
        }
    }

    private fun TicketInternalState.withFollower(userId: Long): TicketInternalState {
        val currentFollowers = getFollowers(this)
        val followers = currentFollowers + userId
        return withCurrentField(
            fieldId = FieldIdentifier.Static.Follower,
            fieldValue = FieldValue.LongsValue(followers)
        )
    }

    /**
     * Follows the same pattern as CCs: removing the last follower id deletes the Follower field
     * instead of keeping an empty list.
     */
    private fun TicketInternalState.withoutFollower(userId: Long): TicketInternalState =
        when (val updatedFollowers = getFollowers(this) - userId) {
            emptyList<Long>() -> withoutCurrentField(FieldIdentifier.Static.Follower)
            else -> withCurrentField(
                fieldId = FieldIdentifier.Static.Follower,
                fieldValue = FieldValue.LongsValue(updatedFollowers)
            )
        }

    private fun TicketInternalState.withCurrentField(
        fieldId: FieldIdentifier,
        fieldValue: FieldValue
    ): TicketInternalState {
        // Works on a copy of the field map, so the incoming state is never mutated and the result
        // carries a new map.
        val newFields = this.currentFields.toMutableMap()
        newFields[fieldId] = fieldValue

        return copy(
            currentFields = newFields
        )
    }

    private fun TicketInternalState.withoutCurrentField(fieldId: FieldIdentifier): TicketInternalState {
        val newFields = this.currentFields.toMutableMap()
        newFields.remove(fieldId)

        return copy(
            currentFields = newFields
        )
    }

    /**
     * Non-light agents always pass, while light agents pass only when the account allows light
     * agent email CCs.
     */
    private fun canBeCCd(user: UserWithRoles, lightAgentEmailCcsAllowed: Boolean): Boolean =
        !user.isLightAgent() || lightAgentEmailCcsAllowed

    /**
     * A missing field, or one that asCollaborators does not turn into collaborators, yields an
     * empty list.
     */
    private fun getEmailCcChange(state: TicketInternalState): List<EmailCcChange> =
        state.currentFields[FieldIdentifier.Static.CreateCopy]
            ?.asCollaborators()?.collaborators ?: emptyList()

    /**
     * CC entries without a user id are dropped, so an email-only CC never counts as the mentioned
     * user already being CC'd.
     */
    private fun getCcs(state: TicketInternalState): List<Long> =
        getEmailCcChange(state).mapNotNull { it.userId }

    private fun getFollowers(state: TicketInternalState): List<Long> =
        state.currentFields[FieldIdentifier.Static.Follower]?.asLongs() ?: emptyList()
}

/**
 * Each entry is rebuilt from only its userId and userEmail before the list is wrapped in
 * Collaborators for the field value.
 */
private fun List<EmailCcChange>.collaborators(): Collaborators =
    Collaborators(
        map {
            EmailCcChange(
                userId = it.userId,
                userEmail = it.userEmail
            )
        }
    )
