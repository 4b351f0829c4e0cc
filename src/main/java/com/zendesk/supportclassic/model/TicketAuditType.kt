/*
 * Enum listing two audit kinds, whose constants declare no JSON name overrides.
 */
package com.zendesk.supportclassic.model

enum class TicketAuditType { COMMENT, CHAT_ENDED }
