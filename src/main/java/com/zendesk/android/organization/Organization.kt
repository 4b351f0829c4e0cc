/*
 * Holds an organization's name and numeric id, and is Parcelable so it can travel in Android
 * bundles.
 */
package com.zendesk.android.organization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("unused") // auto generated Parcelize code
data class Organization(val name: String, val id: Long) : Parcelable
