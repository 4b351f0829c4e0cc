/*
 * Carries only a message, and code catching IllegalStateException also catches it.
 */
package com.zendesk.chatgraph.internal.protocol

internal class MeshimWebSocketException(message: String) : IllegalStateException(message)
