/*
 * Wraps a side conversation's string id as a distinct type, apart from other ids.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class SideConversationId(val sideConversationId: String)
