/*
 * Parcelable value holding the two merge comments; hasChanges is true once either comment is
 * non-empty.
 */
package com.zendesk.android.features.quickmerge.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MergeTicketState(
    val mergingComment: String = "",
    val destinationComment: String = ""
) : Parcelable {

    fun hasChanges() = mergingComment.isNotEmpty() || destinationComment.isNotEmpty()
}
