/*
 * Names the two buttons of the rate-app dialog.
 */
package com.zendesk.toolkit.android.rateapp

enum class RateAppActionButton { POSITIVE, NEGATIVE }
