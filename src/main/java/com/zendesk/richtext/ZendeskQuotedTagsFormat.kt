/*
 * Visible keeps Zendesk quoted elements in HTML input, and Hidden removes them.
 */
package com.zendesk.richtext

enum class ZendeskQuotedTagsFormat {
    Visible,
    Hidden
}
