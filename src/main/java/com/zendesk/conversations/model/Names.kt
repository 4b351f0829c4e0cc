/*
 * Wraps a list of name strings as an inline value-class type.
 */
package com.zendesk.conversations.model

@JvmInline
value class Names(val names: List<String>)
