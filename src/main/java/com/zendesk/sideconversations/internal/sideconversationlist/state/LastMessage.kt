package com.zendesk.sideconversations.internal.sideconversationlist.state

import kotlin.jvm.JvmInline

/**
 * [LastMessage] is the value class to embed the previewText of the last message in the side conversation.
 */
@JvmInline
internal value class LastMessage(val lastMessage: String)
