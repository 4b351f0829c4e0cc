/*
 * Builds the ordered list of UserProperty rows shown for a user. The list runs from ticket counts,
 * role, groups, alias, signature, tags, locale, time zone, details, notes and timestamps to
 * organizations, then the identity rows from UserPropertyIdentityFactory and an optional shared
 * phone row. Which rows appear depends on whether the user's role is an agent role and on account
 * settings read through AccountUtil. Every row takes its id from the injected
 * UserPropertyRegularIdGenerator, including identity rows through a lambda. Ids therefore rise in
 * the order rows are added and keep rising across calls on the same generator instance.
 */
package com.zendesk.android.user.property

import com.zendesk.android.R
import com.zendesk.android.ext.orNullWhenBlank
import com.zendesk.android.resources.ResourcesProvider
import com.zendesk.android.util.AccountUtil
import com.zendesk.android.util.UsersUtil
import com.zendesk.api2.model.user.User
import javax.inject.Inject

class UserPropertyRegularFactory @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val accountUtil: AccountUtil,
    private val idGenerator: UserPropertyRegularIdGenerator,
    private val displayValueResolver: UserPropertyDisplayValueResolver,
    private val identityFactory: UserPropertyIdentityFactory,
) {

    /**
     * The list order is the order of the add calls below, and each call draws the next id, so
     * moving a block changes both position and ids. For example, take a non-agent with both CC
     * settings off and a generator at 0. RequestedTickets gets 1, Role 2, Alias 3 and so on
     * through Organizations at 13, and the first identity row gets 14.
     */
    fun build(user: User): List<UserProperty> {
        val result = mutableListOf<UserProperty>()

        // Both account checks are read once per build, so every row in one list sees the same
        // settings.
        val showFollowers = shouldDisplayFollowers()
        val showCcs = shouldDisplayCcs()

        // Agent status gates the Assigned, FollowedTickets and Groups rows.
        val userIsAgent = UsersUtil.isAgent(user.role)

        val resources = resourcesProvider.resources
        // System resources
        if (userIsAgent) {
            result.add(
                UserProperty.Regular.NotEditable.Assigned(
                    assignedTickets = user.relatedInfo.assignedTickets,
                    label = resources.getString(R.string.metadata_user_profile_assigned_tickets),
                    displayValue = displayValueResolver.resolveRegular(user.relatedInfo.assignedTickets),
                    id = idGenerator.generateId(),
                )
            )
        }

        // The CCd tickets row does not depend on role: it appears for any user when either CC
        // setting is on.
        if (showCcs) {
            result.add(
                UserProperty.Regular.NotEditable.CcdTickets(
                    ccdTickets = user.relatedInfo.ccdTickets,
                    label = resources.getString(R.string.metadata_user_profile_ccd_tickets),
                    displayValue = displayValueResolver.resolveRegular(user.relatedInfo.ccdTickets),
                    id = idGenerator.generateId(),
                )
            )
        }

        result.add(
            UserProperty.Regular.NotEditable.RequestedTickets(
                requestedTickets = user.relatedInfo.requestedTickets,
                label = resources.getString(R.string.metadata_user_profile_requested_tickets),
                displayValue = displayValueResolver.resolveRegular(user.relatedInfo.requestedTickets),
                id = idGenerator.generateId(),
            )
        )

        // Followed tickets need both an agent user and both follower settings from
        // shouldDisplayFollowers.
        if (userIsAgent && showFollowers) {
            result.add(
                UserProperty.Regular.NotEditable.FollowedTickets(
                    followedTickets = user.relatedInfo.followedTickets,
                    label = resources.getString(R.string.metadata_user_profile_following_tickets),
                    displayValue = displayValueResolver.resolveRegular(user.relatedInfo.followedTickets),
                    id = idGenerator.generateId(),
                )
            )
        }

        result.add(
            UserProperty.Regular.NotEditable.Role(
                role = user.role,
                label = resources.getString(R.string.metadata_user_role),
                displayValue = displayValueResolver.resolveRegular(user.role),
                id = idGenerator.generateId(),
            )
        )

        ///////////////////////////////////////////////////////////////////////////
        // User custom resources
        ///////////////////////////////////////////////////////////////////////////

        if (userIsAgent) {
            // The same mapped list is used for the stored value and the display text, so the two
            // always describe the same groups.
            val userGroups = user.groups
                .map { it.toAppGroup() }
            result.add(
                UserProperty.Regular.NotEditable.Groups(
                    groups = userGroups,
                    label = resources.getString(R.string.metadata_user_groups),
                    displayValue = displayValueResolver.resolveRegular(userGroups),
                    id = idGenerator.generateId(),
                )
            )
        }

        // The stored alias becomes null when blank, while the display value is resolved from the
        // original string. The same split applies to signature, time zone, details and notes.
        result.add(
            UserProperty.Regular.NotEditable.Alias(
                alias = user.alias.orNullWhenBlank(),
                label = resources.getString(R.string.metadata_user_alias),
                displayValue = displayValueResolver.resolveRegular(user.alias),
                id = idGenerator.generateId(),
            )
        )
        result.add(
            UserProperty.Regular.NotEditable.Signature(
                signature = user.signature.orNullWhenBlank(),
                label = resources.getString(R.string.metadata_user_signature),
                displayValue = displayValueResolver.resolveRegular(user.signature),
                id = idGenerator.generateId(),
            )
        )
        result.add(
            UserProperty.Regular.Editable.Tags(
                tags = user.tags,
                label = resources.getString(R.string.metadata_tags),
                displayValue = displayValueResolver.resolveRegular(user.tags),
                id = idGenerator.generateId(),
            )
        )

        ///////////////////////////////////////////////////////////////////////////
        // User related resources
        ///////////////////////////////////////////////////////////////////////////

        result.add(
            UserProperty.Regular.NotEditable.Locale(
                locale = user.locale,
                label = resources.getString(R.string.metadata_user_language),
                displayValue = displayValueResolver.resolveRegular(user.locale),
                id = idGenerator.generateId(),
            )
        )
        result.add(
            UserProperty.Regular.NotEditable.TimeZone(
                timezone = user.timeZone.orNullWhenBlank(),
                label = resources.getString(R.string.metadata_user_timezone),
                displayValue = displayValueResolver.resolveRegular(user.timeZone),
                id = idGenerator.generateId(),
            )
        )

        ///////////////////////////////////////////////////////////////////////////
        // User detail resources
        ///////////////////////////////////////////////////////////////////////////

        result.add(
            UserProperty.Regular.Editable.Details(
                details = user.details.orNullWhenBlank(),
                label = resources.getString(R.string.metadata_user_details),
                displayValue = displayValueResolver.resolveRegular(user.details),
                id = idGenerator.generateId(),
            )
        )
        result.add(
            UserProperty.Regular.Editable.Notes(
                notes = user.notes.orNullWhenBlank(),
                label = resources.getString(R.string.metadata_user_notes),
                displayValue = displayValueResolver.resolveRegular(user.notes),
                id = idGenerator.generateId(),
            )
        )
        result.add(
            UserProperty.Regular.NotEditable.CreatedAt(
                createdAt = user.createdAt,
                label = resources.getString(R.string.metadata_user_created_at),
                displayValue = displayValueResolver.resolveRegular(user.createdAt),
                id = idGenerator.generateId(),
            )
        )
        result.add(
            UserProperty.Regular.NotEditable.UpdatedAt(
                updatedAt = user.updatedAt,
                label = resources.getString(R.string.metadata_user_updated_at),
                displayValue = displayValueResolver.resolveRegular(user.updatedAt),
                id = idGenerator.generateId(),
            )
        )
        result.add(
            UserProperty.Regular.NotEditable.LastLoginAt(
                lastLoginAt = user.lastLoginAt,
                label = resources.getString(R.string.metadata_user_last_sign_in),
                displayValue = displayValueResolver.resolveRegular(user.lastLoginAt),
                id = idGenerator.generateId(),
            )
        )

        // Organizations are mapped to app types once and reused for both the value and the display
        // text, as with groups.
        val userOrgs = user.organizations
            .map { it.toAppOrganization() }
        result.add(
            UserProperty.Regular.NotEditable.Organizations(
                organizations = userOrgs,
                label = resources.getString(R.string.metadata_user_organization),
                displayValue = displayValueResolver.resolveRegular(userOrgs),
                id = idGenerator.generateId(),
            )
        )

        // Identity rows come after organizations. The lambda draws each id from the same generator
        // at creation time, so their ids continue the sequence above.
        result.addAll(
            identityFactory.create(
                identities = user.identities,
                propertyId = { idGenerator.generateId() },
            )
        )

        // The shared phone row, when present, is always last, and it draws its id after every
        // identity row.
        createSharedPhoneNumber(user)
            ?.let(result::add)

        return result
    }

    /**
     * True when either CCs are enabled or the follower-and-email-CC collaboration setting is on.
     */
    private fun shouldDisplayCcs(): Boolean {
        return accountUtil.isCCsEnabled || accountUtil.isFollowerAndEmailCcCollaborations
    }

    /**
     * Both the collaboration setting and the ticket followers setting must be on.
     */
    private fun shouldDisplayFollowers(): Boolean {
        return accountUtil.isFollowerAndEmailCcCollaborations && accountUtil.isTicketFollowersAllowed
    }

    /**
     * isSharedPhoneNumber is nullable, so comparing with true treats null the same as false. No id
     * is drawn when the row is skipped. The label here comes from resourcesProvider.getString
     * rather than the resources object used in build.
     */
    private fun createSharedPhoneNumber(user: User): UserProperty.Regular.NotEditable.SharedPhoneNumber? {
        return if (user.isSharedPhoneNumber == true) {
            UserProperty.Regular.NotEditable.SharedPhoneNumber(
                sharedPhoneNumber = user.phone,
                label = resourcesProvider.getString(R.string.metadata_user_phone_shared),
                displayValue = displayValueResolver.resolveRegular(user.phone),
                id = idGenerator.generateId(),
            )
        } else {
            null
        }
    }
}
