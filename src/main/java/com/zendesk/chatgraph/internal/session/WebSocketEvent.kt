/*
 * Events a WebSocket session reports: open, closing and closed with reason and code, failures with
 * their throwable, and text messages.
 */
package com.zendesk.chatgraph.internal.session

sealed class WebSocketEvent {
    object Open : WebSocketEvent()
    data class Closing(val reason: String, val code: Int) : WebSocketEvent()
    data class Closed(val reason: String, val code: Int) : WebSocketEvent()
    data class Failure(val throwable: Throwable) : WebSocketEvent()
    data class Message(val text: String) : WebSocketEvent()
}
