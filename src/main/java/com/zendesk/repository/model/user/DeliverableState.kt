/*
 * Lists the delivery states that an Identity can carry in its nullable deliverableState field.
 */
package com.zendesk.repository.model.user

enum class DeliverableState {
    DELIVERABLE,
    UNDELIVERABLE,
    TICKET_SHARING_PARTNER,
    MAILING_LIST,
    RESERVED_EXAMPLE,
    MACHINE,
    MAILER_DAEMON,
    MANDATORY,
    UNKNOWN,
}
