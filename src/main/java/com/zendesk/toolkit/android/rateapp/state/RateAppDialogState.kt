/*
 * The three states a rate-app dialog config can name.
 */
package com.zendesk.toolkit.android.rateapp.state

enum class RateAppDialogState { INIT, FEEDBACK, GOOGLE_PLAY }
