package com.zendesk.chatgraph.internal.protocol

/**
 * Private to this file, so only code here can throw it.
 */
private class MeshimWebSocketException(message: String) : IllegalStateException(message)
