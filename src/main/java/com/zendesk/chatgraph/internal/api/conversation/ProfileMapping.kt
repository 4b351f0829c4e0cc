/*
 * Links a String chat id to a numeric Long support id.
 */
package com.zendesk.chatgraph.internal.api.conversation

internal data class ProfileMapping(val chatId: String, val supportId: Long)
