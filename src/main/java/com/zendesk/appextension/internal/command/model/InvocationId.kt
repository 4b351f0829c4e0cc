/*
 * Typed wrapper around the string id of one command invocation.
 */
package com.zendesk.appextension.internal.command.model

@JvmInline
internal value class InvocationId(val value: String)
