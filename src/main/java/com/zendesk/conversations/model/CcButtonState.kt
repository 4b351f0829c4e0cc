/*
 * Pairs a recipient count with the kind of copy recipient.
 */
package com.zendesk.conversations.model

data class CcButtonState(
    val ccCount: Int,
    val ccType: CcType
)
