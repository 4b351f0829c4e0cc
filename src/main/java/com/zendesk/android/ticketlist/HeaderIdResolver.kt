/*
 * Contract for finding which header, if any, a touch event lands on; null means none.
 */
package com.zendesk.android.ticketlist

import android.view.MotionEvent

internal interface HeaderIdResolver {
    fun getHeaderId(event: MotionEvent): Long?
}
