/*
 * Wraps a list of recipient names in its own type.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class RecipientNames(val recipientNames: List<String>)
