/*
 * Converts a support-classic Identity into the repository Identity. Scalar fields such as id,
 * value, verified, primary, userId and undeliverableCount are copied as they are. The identity
 * type and the deliverable state go through private when-mappings onto repository enums with the
 * same constant names. The DeliverableState mapping spells out the repository type in full,
 * because the imported simple name refers to the classic enum.
 */
package com.zendesk.repository.internal.user

import com.zendesk.repository.model.user.Identity
import com.zendesk.repository.model.user.IdentityType
import com.zendesk.supportclassic.model.DeliverableState

internal object IdentityMapper {

    fun map(identity: com.zendesk.supportclassic.model.Identity) = identity.toNetworkingModel()

    /**
     * A null classic deliverableState stays null rather than becoming UNKNOWN, unlike type, which
     * is always mapped.
     */
    private fun com.zendesk.supportclassic.model.Identity.toNetworkingModel() = Identity(
        id = id,
        type = type.toNetworkingModel(),
        value = value,
        verified = verified,
        primary = primary,
        userId = userId,
        undeliverableCount = undeliverableCount,
        deliverableState = deliverableState?.toNetworkingModel(),
    )

    private fun com.zendesk.supportclassic.model.IdentityType.toNetworkingModel() = when (this) {
        com.zendesk.supportclassic.model.IdentityType.ANY_CHANNEL -> IdentityType.ANY_CHANNEL
        com.zendesk.supportclassic.model.IdentityType.EMAIL -> IdentityType.EMAIL
        com.zendesk.supportclassic.model.IdentityType.GOOGLE -> IdentityType.GOOGLE
        com.zendesk.supportclassic.model.IdentityType.X_CORP -> IdentityType.X_CORP
        com.zendesk.supportclassic.model.IdentityType.PHONE_NUMBER -> IdentityType.PHONE_NUMBER
        com.zendesk.supportclassic.model.IdentityType.FACEBOOK -> IdentityType.FACEBOOK
        com.zendesk.supportclassic.model.IdentityType.AGENT_FORWARDING -> IdentityType.AGENT_FORWARDING
        com.zendesk.supportclassic.model.IdentityType.UNKNOWN -> IdentityType.UNKNOWN
    }

    /**
     * Each when here has no else branch, so adding a constant to a classic enum stops compilation
     * until that constant is mapped.
     */
    private fun DeliverableState.toNetworkingModel() = when (this) {
        DeliverableState.DELIVERABLE -> com.zendesk.repository.model.user.DeliverableState.DELIVERABLE
        DeliverableState.UNDELIVERABLE -> com.zendesk.repository.model.user.DeliverableState.UNDELIVERABLE
        DeliverableState.TICKET_SHARING_PARTNER -> com.zendesk.repository.model.user.DeliverableState.TICKET_SHARING_PARTNER
        DeliverableState.MAILING_LIST -> com.zendesk.repository.model.user.DeliverableState.MAILING_LIST
        DeliverableState.RESERVED_EXAMPLE -> com.zendesk.repository.model.user.DeliverableState.RESERVED_EXAMPLE
        DeliverableState.MACHINE -> com.zendesk.repository.model.user.DeliverableState.MACHINE
        DeliverableState.MAILER_DAEMON -> com.zendesk.repository.model.user.DeliverableState.MAILER_DAEMON
        DeliverableState.MANDATORY -> com.zendesk.repository.model.user.DeliverableState.MANDATORY
        DeliverableState.UNKNOWN -> com.zendesk.repository.model.user.DeliverableState.UNKNOWN
    }
}
