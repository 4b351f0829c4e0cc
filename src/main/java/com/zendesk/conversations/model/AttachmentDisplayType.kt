/*
 * Lists the three ways an attachment can be displayed.
 */
package com.zendesk.conversations.model

enum class AttachmentDisplayType {
    File,
    Image,
    Audio,
}
