/*
 * Pairs a conversation item with a string key naming its list entry.
 */
package com.zendesk.conversations.model

data class ConversationListItem(val key: String, val content: ConversationItem)
