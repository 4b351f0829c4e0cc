/*
 * Wraps preview text as its own type, not interchangeable with other strings.
 */
package com.zendesk.sideconversations.model

@JvmInline
internal value class PreviewText(val text: String)
