/*
 * Pairs an activity's result code with its returned extras bundle.
 */
package com.zendesk.android.navigation

import android.os.Bundle

data class ActivityResult(
    val resultCode: Int,
    val data: Bundle,
)
