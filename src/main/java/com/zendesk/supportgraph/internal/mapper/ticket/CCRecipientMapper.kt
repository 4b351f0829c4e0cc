/*
 * Tries the agent, customer and envelope branches in that order and takes the first one that
 * yields a value; a recipient matching none maps to null.
 */
package com.zendesk.supportgraph.internal.mapper.ticket

import com.zendesk.graphql.fragment.CcRecipient
import com.zendesk.supportgraph.model.EmailCc

/** Users in the copy list are kept by id, plain addresses by email; an address-less envelope is dropped. */
class CCRecipientMapper {
    fun mapToCCRecipient(ccRecipient: CcRecipient): EmailCc? =
        ccRecipient.onAgent?.let { EmailCc.UserId(it.id.toLong()) }
            ?: ccRecipient.onCustomer?.let { EmailCc.UserId(it.id.toLong()) }
            ?: ccRecipient.onEnvelope?.email?.let { EmailCc.Email(it) }
}
