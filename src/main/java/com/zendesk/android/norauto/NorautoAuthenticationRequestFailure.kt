/*
 * Unchecked exception type that carries only a message, with no cause.
 */
package com.zendesk.android.norauto

internal class NorautoAuthenticationRequestFailure(message: String) : RuntimeException(message)
