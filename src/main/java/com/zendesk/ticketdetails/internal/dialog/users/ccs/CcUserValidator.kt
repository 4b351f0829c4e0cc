/*
 * Decides whether a user may be CC'd. The user needs a usable email, and a light agent also needs
 * the account setting that allows light agent email CCs.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs

import com.zendesk.conversationsfactory.common.isLightAgent
import com.zendesk.repository.model.user.UserWithRoles
import javax.inject.Inject

class CcUserValidator @Inject constructor() {

    /**
     * A null or blank email returns false before the role check runs.
     */
    fun isValidCcUser(user: UserWithRoles, lightAgentEmailCcsAllowed: Boolean): Boolean =
        user.user.email?.isNotBlank() == true && canBeCCd(
            user = user,
            lightAgentEmailCcsAllowed = lightAgentEmailCcsAllowed,
        )

    private fun canBeCCd(user: UserWithRoles, lightAgentEmailCcsAllowed: Boolean) =
        when {
            user.isLightAgent() -> lightAgentEmailCcsAllowed
            else -> true
        }
}
