/*
 * Identifies each span creator variant; used as the Dagger map key for implementations.
 */
package com.zendesk.richtext.spancreators

enum class SpanCreatorId {
    HTML,
    PLAIN_TEXT
}
