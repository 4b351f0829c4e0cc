/*
 * Turns a single tap into a header click by resolving the touched header id and passing it to the
 * click listener.
 */
package com.zendesk.android.ticketlist

import android.view.GestureDetector
import android.view.MotionEvent

internal class HeaderGestureListener(
    private val headerIdResolver: HeaderIdResolver,
    private val headerClickListener: OnHeaderClickListener,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // If no header is under the tap, this returns false, so the tap is not consumed.
        return headerIdResolver.getHeaderId(e)
            ?.let { headerClickListener.onHeaderClick(it) }
            ?: false
    }
}
