/*
 * Runs every touch the list offers for interception through a GestureDetector that wraps a
 * HeaderGestureListener built from the resolver and the callback.
 */
package com.zendesk.android.ticketlist

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports taps on the list's sticky headers; a tap the listener consumes does not reach the rows.
 */
internal class HeaderClickListener(
    context: Context,
    headerIdResolver: HeaderIdResolver,
    headerClickListener: OnHeaderClickListener,
) : RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetector(context, HeaderGestureListener(headerIdResolver, headerClickListener))

    /**
     * Only interception is used; the rest of an intercepted gesture goes to the inherited empty
     * onTouchEvent.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = gestureDetector.onTouchEvent(e)
}
