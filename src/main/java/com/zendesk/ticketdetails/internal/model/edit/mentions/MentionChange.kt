/*
 * Actions a mention can trigger: adding the user to account config, to CC, or as a follower.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions

import com.zendesk.repository.model.user.UserWithRoles

internal sealed class MentionChange {

    data class AddToAccountConfig(val user: UserWithRoles) : MentionChange()
    data class AddToCC(val user: UserWithRoles) : MentionChange()
    data class AddToFollowers(val userId: Long) : MentionChange()
}
