/*
 * Turns the account's side conversations feature flag into a SideConversationAvailability value,
 * with getAvailability handing off to a file-private helper.
 */
package com.zendesk.sideconversations

import com.zendesk.repository.model.account.AccountFeatures
import javax.inject.Inject

/**
 * Resolves whether side conversations should be visible for the current account.
 */
public class SideConversationsAvailabilityResolver @Inject constructor() {

    public fun getAvailability(accountFeatures: AccountFeatures): SideConversationAvailability {
        return SideConversationAvailability(isSideConversationAvailable(accountFeatures))
    }
}

/**
 * Reads the flag as it is, with no other checks, so availability follows the account features
 * alone.
 */
private fun isSideConversationAvailable(accountFeatures: AccountFeatures): Boolean {
    return accountFeatures.sideConversationsFeature.sideConversationsEnabled
}
