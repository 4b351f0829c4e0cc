/*
 * Derives an item's integer id from the absolute value of its hash code.
 */
package com.zendesk.android.ticketlist

import com.zendesk.android.api.tickets.grouping.item.Item
import kotlin.math.abs

object ItemIdProvider {
    fun getId(item: Item): Int {
        return abs(item.hashCode())
    }
}
