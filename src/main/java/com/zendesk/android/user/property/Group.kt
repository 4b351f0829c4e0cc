/*
 * Parcelable group with nullable id and name, so it can be passed in Android bundles.
 */
package com.zendesk.android.user.property

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class Group(
    val id: Long?,
    val name: String?,
) : Parcelable
