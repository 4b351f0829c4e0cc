/*
 * A dialog user id holds either a Long or a String value, serialized as a sealed hierarchy.
 */
package com.zendesk.conversations.model.usersdialog

import kotlinx.serialization.Serializable

@Serializable
sealed class DialogUserId {
    @Serializable
    data class LongId(val value: Long) : DialogUserId()

    @Serializable
    data class StringId(val value: String) : DialogUserId()
}
