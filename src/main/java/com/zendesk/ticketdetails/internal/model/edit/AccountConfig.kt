/*
 * Bundles the account-wide data that ticket editing reads into one immutable value: settings,
 * lookup lists for fields, brands, organizations, groups, forms and users, plus feature flags, app
 * data, custom statuses and the current user's entitlements. The companion's EMPTY instance is a
 * placeholder for use before real data is available. Any code that reads EMPTY sees every feature
 * turned off and every lookup coming back empty.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.repository.model.account.AccountFeatures
import com.zendesk.repository.model.account.AccountSettings
import com.zendesk.repository.model.account.ActiveFeatures
import com.zendesk.repository.model.account.AgentSettings
import com.zendesk.repository.model.account.Limits
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.account.UserSettings
import com.zendesk.repository.model.account.features.SideConversationsFeature
import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.model.app.AppRequirement
import com.zendesk.repository.model.brand.Brand
import com.zendesk.repository.model.channel.MonitoredXCorpHandle
import com.zendesk.repository.model.conversation.ChatAttachmentSettings
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.organization.Organization
import com.zendesk.repository.model.ticket.TicketField
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.UserWithRoles

/**
 * users is a Set, so equal entries collapse into one, but two different entries can still share a
 * user id, and the lookup helpers then return whichever comes first in iteration order.
 * chatAttachmentSettings is the only nullable field, so readers must handle its absence.
 */
data class AccountConfig(
    val accountSettings: AccountSettings,
    val ticketFields: List<TicketField>,
    val brands: List<Brand>,
    val organizations: List<Organization>,
    val groups: List<Group>,
    val ticketForms: List<TicketForm>,
    val users: Set<UserWithRoles>,
    val fieldMetadata: List<FieldMetadata>,
    val accountFeatures: AccountFeatures,
    val appExtensions: List<AppExtension>,
    val appRequirements: List<AppRequirement>,
    val monitoredXCorpHandles: List<MonitoredXCorpHandle>,
    val customTicketStatuses: List<CustomTicketStatus>,
    val chatAttachmentSettings: ChatAttachmentSettings?,
    val currentUserEntitlements: Entitlements,
) {
    companion object {
        /**
         * Every positional boolean is false, Limits holds null, entitlements map nothing, and all
         * collections are empty. A check such as a feature flag or a user lookup against EMPTY
         * therefore finds nothing. Callers can use copy() to override only the parts they have
         * loaded.
         */
        val EMPTY =
            AccountConfig(
                accountSettings =
                    AccountSettings(
                        ticketSettings = TicketSettings(false, false, false, false, false, false, false, false, false, false),
                        userSettings = UserSettings(false, false),
                        activeFeatures = ActiveFeatures(false, false, false),
                        limits = Limits(null),
                        agentSettings = AgentSettings(false, false),
                    ),
                ticketFields = emptyList(),
                brands = emptyList(),
                organizations = emptyList(),
                groups = emptyList(),
                ticketForms = emptyList(),
                users = emptySet(),
                fieldMetadata = emptyList(),
                accountFeatures =
                    AccountFeatures(
                        false, false, false, false, false, false, false, false, false, false, false, false, false,
                        SideConversationsFeature(false, false, false, false, false),
                    ),
                appExtensions = emptyList(),
                appRequirements = emptyList(),
                monitoredXCorpHandles = emptyList(),
                customTicketStatuses = emptyList(),
                chatAttachmentSettings = null,
                currentUserEntitlements = Entitlements(emptyMap()),
            )
    }
}
