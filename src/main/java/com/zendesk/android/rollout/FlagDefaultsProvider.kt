/*
 * Supplies local fallback values for use while rollout flags are not loaded. Most are constants.
 * Three depend on the account subdomain, which must exactly equal an entry in one of the lists in
 * FlagDefaultsProviderKt.
 */
package com.zendesk.android.rollout

import com.zendesk.base.account.AccountSubdomainProvider
import javax.inject.Inject

internal class FlagDefaultsProvider @Inject constructor(private val subdomainProvider: AccountSubdomainProvider) {
    fun shouldPromptToUpdate(): Boolean = false
    fun shouldForceToUpdate(): Boolean = false
    fun softUpdateFrequencyInHours(): Int = 1
    fun norautoProactiveMessage(): Boolean = subdomainsWithNorautoProactiveMessaging.contains(userSubdomain())
    /**
     * Returns one of the strings from remoteConfigTextValue. For example, subdomain
     * "tenant-a.example" gives "disabled" and any other gives "opt_out".
     */
    fun redesignedTicketUiAvailability(): String = if(subdomainsWithNewUiDisabled.contains(userSubdomain())) "disabled" else "opt_out"
    fun showSnapCallInInternalBrowser(): Boolean =  subdomainsWithInternalSnapCalls.contains(userSubdomain())
    fun richTextSupport(): Boolean = false
    fun useAgentGraphLatestVersion(): Boolean = false
    fun sideConversationsEditMode(): Boolean = false
    fun sideConversationCreation(): Boolean = false
    fun appExtensibility(): Boolean = false
    fun newAgentExperienceEnableBanner(): Boolean = false
    fun agentStatusSwitcher(): Boolean = false

    /**
     * A null subdomain matches no list, so every subdomain-based default becomes false or
     * "opt_out".
     */
    private fun userSubdomain(): String? = subdomainProvider.subdomain

}
