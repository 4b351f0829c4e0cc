/*
 * Copies a repository user identity field by field into the app extension Identity, turning its
 * type and deliverable-state enums into lowercase snake_case strings.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Identity
import com.zendesk.repository.model.user.DeliverableState
import com.zendesk.repository.model.user.IdentityType

internal object IdentityMapper {

    /**
     * Fields other than type and deliverableState pass through unchanged, and a null
     * deliverableState stays null.
     */
    fun map(identity: com.zendesk.repository.model.user.Identity): Identity {
        return Identity(
            id = identity.id,
            type = map(identityType = identity.type),
            value = identity.value,
            verified = identity.verified,
            primary = identity.primary,
            userId = identity.userId,
            undeliverableCount = identity.undeliverableCount,
            deliverableState = identity.deliverableState?.let { map(deliverableState = it) }
        )
    }

    private fun map(identityType: IdentityType): String? = when (identityType) {
        IdentityType.EMAIL -> "email"
        // X_CORP is reported as "twitter", not as a name built from the constant.
        IdentityType.X_CORP -> "twitter"
        IdentityType.FACEBOOK -> "facebook"
        IdentityType.PHONE_NUMBER -> "phone_number"
        IdentityType.GOOGLE -> "google"
        IdentityType.AGENT_FORWARDING -> "agent_forwarding"
        // Identity types with no string here give a null type.
        IdentityType.ANY_CHANNEL, IdentityType.UNKNOWN -> null
    }

    private fun map(deliverableState: DeliverableState): String? = when (deliverableState) {
        DeliverableState.DELIVERABLE -> "deliverable"
        DeliverableState.UNDELIVERABLE -> "undeliverable"
        DeliverableState.TICKET_SHARING_PARTNER -> "ticket_sharing_partner"
        DeliverableState.MAILING_LIST -> "mailing_list"
        DeliverableState.MACHINE -> "machine"
        DeliverableState.MAILER_DAEMON -> "mailer_daemon"
        DeliverableState.MANDATORY -> "mandatory"
        DeliverableState.RESERVED_EXAMPLE -> "reserved_example"
        // UNKNOWN gives null, the same result as a null deliverableState, so a caller cannot tell
        // the two apart.
        DeliverableState.UNKNOWN -> null
    }
}
