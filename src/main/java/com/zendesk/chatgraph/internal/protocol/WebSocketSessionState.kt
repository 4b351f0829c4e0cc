/*
 * Four connection states. Only Connected carries a WebSocketSession; NotEntitled, NotConnected and
 * Connecting are singleton objects with no data.
 */
package com.zendesk.chatgraph.internal.protocol

import com.zendesk.chatgraph.internal.session.WebSocketSession

internal sealed class WebSocketSessionState {
    internal object NotEntitled : WebSocketSessionState()
    internal object NotConnected : WebSocketSessionState()
    internal class Connected(val webSocketSession: WebSocketSession) : WebSocketSessionState()
    internal object Connecting : WebSocketSessionState()
}
