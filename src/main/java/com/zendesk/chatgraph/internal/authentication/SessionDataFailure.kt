/*
 * Exception thrown for a non-2xx session response, then logged and turned into Failure.
 */
package com.zendesk.chatgraph.internal.authentication

internal class SessionDataFailure(message: String) : IllegalStateException(message)
