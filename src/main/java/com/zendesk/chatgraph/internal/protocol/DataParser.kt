package com.zendesk.chatgraph.internal.protocol

import java.io.IOException

fun interface DataParser<out T> {
    /**
     * Given a raw payload, parse and return the item.
     */
    @Throws(IOException::class)
    fun parse(payload: String): T
}
