/*
 * Two sides, START and END, on which a message can sit.
 */
package com.zendesk.conversations.model

enum class MessageSide {
    START,
    END,
}
