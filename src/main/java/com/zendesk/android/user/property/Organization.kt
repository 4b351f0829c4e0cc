/*
 * Parcelable organization whose id is required but whose name may be null.
 */
package com.zendesk.android.user.property

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class Organization(
    val name: String?,
    val id: Long,
) : Parcelable
