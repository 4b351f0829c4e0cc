/*
 * Immutable brand record: identity, subdomain and URL, status flags, an optional logo, and linked
 * ticket form ids.
 */
package com.zendesk.repository.model.brand

import com.zendesk.repository.model.attachment.Attachment

data class Brand(
    val id: Long,
    val name: String,
    val subdomain: String,
    val brandUrl: String,
    val hasHelpCenter: Boolean,
    val active: Boolean,
    val default: Boolean,
    val logo: Attachment?,
    val ticketFormIds: List<Long>
)
