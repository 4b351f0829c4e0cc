package com.zendesk.ticketdetails.internal.model.edit.mentions

import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

/**
 * Factory class in charge of generating mention changes based on the current state and the mentiond
 * user.
 */
internal class MentionsChangesFactory @Inject constructor() {

    /**
     * Creates the mentions changes based on the current state and the mentiond user.
     *
     * @param isInternalNote Indicates wheter the mention is created from an internal note.
     * @param userToBeMentioned User to be mentioned.
     * @param agentEmailCcsBecomeFollowers Indicates if the current account has followers enabled when created
     * from an email cc.
     * @param isLegacyCcFeatureEnabled Indicates It if the legacy CC feature is enabled
     * @param currentCcsIds The current ccs, in ID's.
     * @param currentFollowers The current followers.
     * @param currentUsers The current users in account config.
     */
    fun createChanges(
        isInternalNote: Boolean,
        userToBeMentioned: UserWithRoles,
        agentEmailCcsBecomeFollowers: Boolean,
        isLegacyCcFeatureEnabled: Boolean,
        currentCcsIds: List<Long>,
        currentUsers: Set<UserWithRoles>,
        currentFollowers: List<Long>
    ): Set<MentionChange> =
        buildSet {
            val userId = userToBeMentioned.user.id
            // Skipped when the user is already CC'd, so a rollback won't remove a CC that existed
            // before the mention.
            if (!currentCcsIds.contains(userId)) {
                add(MentionChange.AddToCC(userToBeMentioned))
            }

            // With the legacy CC feature, a mention only ever adds a CC.
            if (!isLegacyCcFeatureEnabled) {
                if (!currentUsers.contains(userToBeMentioned)) {
                    add(MentionChange.AddToAccountConfig(userToBeMentioned))
                }

                // Example: an internal note for a user who is not CC'd, not in the account users
                // and not a follower yields three changes: CC, account config and follower.
                if (agentEmailCcsBecomeFollowers.or(isInternalNote)) {
                    if (!currentFollowers.contains(userId)) {
                        add(MentionChange.AddToFollowers(userId))
                    }
                }
            }
        }
}
