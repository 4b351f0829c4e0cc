/*
 * Everything a rate-app dialog shows: its state plus its texts. It is parcelable so it can be
 * carried in a Bundle.
 */
package com.zendesk.toolkit.android.rateapp.dialog

import android.os.Parcelable
import com.zendesk.toolkit.android.rateapp.state.RateAppDialogState
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateAppDialogConfig(
    val rateAppDialogState: RateAppDialogState,
    val title: String,
    val body: String,
    val negativeButtonTitle: String,
    val positiveButtonTitle: String
) : Parcelable
