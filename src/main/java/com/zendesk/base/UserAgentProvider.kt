/*
 * A functional interface, so a lambda can supply the user agent string.
 */
package com.zendesk.base

fun interface UserAgentProvider {
    fun getUserAgent(): String
}
