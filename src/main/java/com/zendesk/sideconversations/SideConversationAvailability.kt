package com.zendesk.sideconversations

/**
 * Indicates whether side conversations are enabled for the current account/user context.
 */
@JvmInline
public value class SideConversationAvailability(public val enabled: Boolean)
