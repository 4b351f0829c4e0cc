/*
 * Decides, for each kind of ticket field, whether the account lets it be shown, given the account
 * configuration and the brand and form ids the ticket started with. Many kinds are always shown
 * and five static kinds never are. The rest depend on a feature flag, on the collaboration ticket
 * settings, or on whether there is more than one brand or ticket form to choose from. The ticket's
 * original brand and form still count as choices even when they are inactive.
 */
package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.ticketdetails.internal.model.edit.AccountConfig

import javax.inject.Inject

/**
 * Provides the ability to check if a field is visible.
 */
internal class FieldVisibilityChecker @Inject constructor() {

    /**
     *  Returns whether the given field should be visible based on the account configuration.
     */
    fun isFieldVisible(
        fieldIdentifier: FieldIdentifier,
        accountConfig: AccountConfig,
        originalBrandId: Long?,
        originalFormId: Long?
    ): Boolean {
        // The when has no else branch, so adding a new FieldIdentifier kind will not compile until
        // it is given a rule here.
        return when (fieldIdentifier) {
            is FieldIdentifier.Dynamic.Assignee,
            is FieldIdentifier.Dynamic.BasicPriority,
            is FieldIdentifier.Dynamic.Custom,
            is FieldIdentifier.Dynamic.Priority,
            is FieldIdentifier.Dynamic.Status,
            is FieldIdentifier.Dynamic.Subject,
            is FieldIdentifier.Dynamic.Type -> true

            is FieldIdentifier.Static.Brand -> hasMultipleAvailableBrands(accountConfig, originalBrandId)
            is FieldIdentifier.Static.Organization,
            is FieldIdentifier.Static.Recipient,
            is FieldIdentifier.Static.TicketExternalId,
            is FieldIdentifier.Static.TicketCreationDateTime,
            is FieldIdentifier.Static.TicketUpdateDateTime -> false

            is FieldIdentifier.Static.TicketDueDate -> true

            is FieldIdentifier.Static.TicketForm -> hasMultipleAvailableTicketForms(accountConfig, originalFormId)
            is FieldIdentifier.Static.TicketId -> true

            is FieldIdentifier.Static.TicketIncidents,
            is FieldIdentifier.Static.TicketProblem -> true

            is FieldIdentifier.Static.Sla,
            is FieldIdentifier.Static.Requester -> true

            is FieldIdentifier.Static.CreateCopy -> isCcsVisibleInProperties(accountConfig.accountSettings.ticketSettings)
            is FieldIdentifier.Static.Tag -> isTagSupported(accountConfig)
            is FieldIdentifier.Static.Follower -> isFollowerSupported(accountConfig)
        }
    }

    /**
     * Tag visibility depends only on the account's ticketTagging feature flag.
     */
    private fun isTagSupported(accountConfig: AccountConfig): Boolean =
        accountConfig.accountSettings.activeFeatures.ticketTagging

    /**
     * CCs show only when collaboration is on and the combined follower and email CC mode is off.
     * For example, collaboration true with followerAndEmailCcCollaborations true gives false. This
     * is the only non-private helper here.
     */
    fun isCcsVisibleInProperties(ticketSettings: TicketSettings): Boolean =
        ticketSettings.collaboration && !ticketSettings.followerAndEmailCcCollaborations

    /**
     * Followers need the combined follower and email CC mode. While that mode is on,
     * isCcsVisibleInProperties is false, so CreateCopy and Follower are never both visible.
     */
    private fun isFollowerSupported(accountConfig: AccountConfig): Boolean {
        val ticketSettings = accountConfig.accountSettings.ticketSettings
        return ticketSettings.followerAndEmailCcCollaborations && ticketSettings.ticketFollowersAllowed
    }

    private fun hasMultipleAvailableBrands(accountConfig: AccountConfig, originalBrandId: Long?): Boolean {
        val count = accountConfig.brands.count {
            // A brand counts if it is active, or if it is the ticket's original brand even when
            // inactive. With a null original id, only active brands count.
            it.active || originalBrandId != null && it.id == originalBrandId
        }
        // The brand field is shown only when there are at least two choices. For example, one
        // active brand plus the inactive original brand gives 2, so it is visible.
        return count > 1
    }

    private fun hasMultipleAvailableTicketForms(accountConfig: AccountConfig, originalFormId: Long?): Boolean {
        // With the ticketForms feature off, the form field is hidden whatever the form count.
        if (!accountConfig.accountSettings.activeFeatures.ticketForms) {
            return false
        }
        val count = accountConfig.ticketForms.count {
            // Inactive ticket forms still count when they are the ticket's original form.
            it.active || originalFormId != null && it.id == originalFormId
        }
        // The form field follows the same rule as brands: it needs two or more countable forms.
        return count > 1
    }
}
