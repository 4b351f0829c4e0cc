/*
 * Gives the span kinds that implement it a shared string id, each derived from its own payload.
 */
package com.zendesk.richtext.model

sealed interface ClickableSpan {
    val id: String
}
