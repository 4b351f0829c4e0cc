/*
 * Defines an info-level logging call that takes a lazily built message.
 */
package com.zendesk.base

interface Logger {
    fun i(tag: String, message: () -> String)
}
