@file:JvmName("TimestampKt")

package com.zendesk.chatgraph.internal.api.conversation.mapper

// Timestamp in seconds converted to milliseconds.
@Suppress("MagicNumber")
internal val Double.millis: Long
    get() = (this * 1000).toLong()
