/*
 * Socket session contract: an event stream, a coroutine scope, text sending and closing with code
 * and reason.
 */
package com.zendesk.chatgraph.internal.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface WebSocketSession {
    val events: SharedFlow<WebSocketEvent>
    val scope: CoroutineScope
    fun send(text: String, sendingFailureDetails: () -> String)
    fun close(code: Int, reason: String)
}
