/*
 * Turns a user's nullable identity list into labelled UserProperty rows, one per identity whose
 * type is handled here. create first drops unsupported types through isSupported, then
 * toUserProperty dispatches on the type to a builder. Each builder fills in the identity's id and
 * value, a display value from the resolver and a localized label. The caller's propertyId lambda
 * runs once per kept identity, in list order, so row ids come from the caller. isSupported and the
 * when in toUserProperty must list the same types, or a type that passes the filter reaches the
 * throwing branch.
 */
package com.zendesk.android.user.property

import com.zendesk.android.R
import com.zendesk.android.resources.ResourcesProvider
import com.zendesk.api2.model.enums.IdentityType
import com.zendesk.api2.model.user.Identity
import javax.inject.Inject

class UserPropertyIdentityFactory @Inject constructor(
    private val displayValueResolver: UserPropertyDisplayValueResolver,
    private val resources: ResourcesProvider
) {
    fun create(identities: List<Identity>?, propertyId: () -> Long): List<UserProperty> {
        // A null list yields an empty result rather than an error.
        identities ?: return emptyList()
        // Filtering before mapping keeps the error branch in toUserProperty unreachable, because
        // only types accepted by isSupported reach it.
        return identities
            .filter { it.type.isSupported() }
            .mapNotNull { identity -> identity.toUserProperty(propertyId) }
    }

    /**
     * propertyId is called only inside the chosen branch, so an id is drawn only for a row that is
     * actually built. The error branch throws IllegalStateException and is reached only if this is
     * called without the isSupported filter.
     */
    private fun Identity.toUserProperty(propertyId: () -> Long): UserProperty = when (type) {
        null,
        IdentityType.ANY_CHANNEL,
        IdentityType.GOOGLE,
        IdentityType.UNKNOWN,
            -> error("$type is not supported")

        IdentityType.EMAIL -> toEmailIdentity(id = propertyId())
        // Both TWITTER and X_CORP produce the same XCorpIdentity row.
        IdentityType.TWITTER, IdentityType.X_CORP -> toXCorpIdentity(id = propertyId())
        IdentityType.PHONE_NUMBER -> toPhoneNumberIdentity(id = propertyId())
        IdentityType.FACEBOOK -> toFacebookIdentity(id = propertyId())
        IdentityType.AGENT_CALL_FORWARDING, IdentityType.AGENT_FORWARDING -> toAgentForwardingIdentity(id = propertyId())
    }

    /**
     * In these builders the named argument id is the generated row id passed in, while this.id is
     * the identity's own id and is stored as identityId. The email label depends on isPrimary: a
     * primary email gets metadata_user_primary_email, any other gets metadata_user_email.
     */
    private fun Identity.toEmailIdentity(id: Long): UserProperty = UserProperty.Regular.Editable.EmailIdentity(
        identityId = this.id,
        identityValue = value,
        displayValue = displayValueResolver.resolveRegular(value),
        label = resources.getString(if (isPrimary) R.string.metadata_user_primary_email else R.string.metadata_user_email),
        isPrimary = isPrimary,
        id = id,
    )

    private fun Identity.toXCorpIdentity(id: Long): UserProperty =
        UserProperty.Regular.NotEditable.XCorpIdentity(
            identityId = this.id,
            identityValue = value,
            displayValue = displayValueResolver.resolveRegular(value),
            label = resources.getString(R.string.metadata_twitter),
            id = id,
        )

    private fun Identity.toPhoneNumberIdentity(id: Long): UserProperty =
        UserProperty.Regular.Editable.PhoneIdentity(
            identityId = this.id,
            identityValue = value,
            displayValue = displayValueResolver.resolveRegular(value),
            label = resources.getString(R.string.metadata_user_phone_direct),
            id = id,
        )

    /**
     * Facebook is the only identity type whose display value goes through resolveFacebook instead
     * of resolveRegular.
     */
    private fun Identity.toFacebookIdentity(id: Long): UserProperty =
        UserProperty.Regular.NotEditable.FacebookIdentity(
            identityId = this.id,
            identityValue = value,
            displayValue = displayValueResolver.resolveFacebook(value),
            label = resources.getString(R.string.metadata_facebook),
            id = id,
        )

    private fun Identity.toAgentForwardingIdentity(id: Long): UserProperty =
        UserProperty.Regular.NotEditable.AgentCallForwardingIdentity(
            identityId = this.id,
            identityValue = value,
            displayValue = displayValueResolver.resolveRegular(value),
            label = resources.getString(R.string.metadata_user_agent_forwarding),
            id = id,
        )

    /**
     * A null type counts as unsupported, so identities with no type are dropped before any row or
     * id is created.
     */
    private fun IdentityType?.isSupported() = when (this) {
        IdentityType.EMAIL,
        IdentityType.TWITTER,
        IdentityType.X_CORP,
        IdentityType.PHONE_NUMBER,
        IdentityType.FACEBOOK,
        IdentityType.AGENT_CALL_FORWARDING,
        IdentityType.AGENT_FORWARDING,
            -> true

        null,
        IdentityType.ANY_CHANNEL,
        IdentityType.GOOGLE,
        IdentityType.UNKNOWN,
            -> false
    }
}
