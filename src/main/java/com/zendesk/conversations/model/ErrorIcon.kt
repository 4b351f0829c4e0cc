/*
 * Lists the two error icon kinds a caller can choose between.
 */
package com.zendesk.conversations.model

enum class ErrorIcon {
    MALWARE_DETECTED,
    SEND_MESSAGE_FAILURE,
}
