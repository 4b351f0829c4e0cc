package com.zendesk.toolkit.android.rateapp.listener

import com.zendesk.toolkit.android.rateapp.RateAppActionButton
import com.zendesk.toolkit.android.rateapp.state.RateAppDialogState

/**
* A class for listening to changes to rate app dialog
*/
interface OnRateAppDialogListener {
/**
* Called when a number of stars are selected
*
* @param rating The number of stars to be resulted
*/
fun onNumberOfStars(rating: Float)

/**
* @param rateAppDialogState The state of the dialog
* @param rateAppActionButton The chosen action button
*/
fun onActionButtons(
rateAppDialogState: RateAppDialogState,
rateAppActionButton: RateAppActionButton
)
}
