/*
 * Unchecked exception type holding just a message and no cause.
 */
package com.zendesk.android.norauto

internal class NorautoConfigUnavailableException(message: String) : RuntimeException(message)
