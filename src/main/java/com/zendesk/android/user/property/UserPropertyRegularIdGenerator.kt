/*
 * Hands out increasing Long row ids starting at 1, with atomic increments on one counter per
 * instance.
 */
package com.zendesk.android.user.property

import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

class UserPropertyRegularIdGenerator @Inject constructor() {

    private val lastGeneratedId = AtomicLong(0)

    fun generateId(): Long {
        return lastGeneratedId.incrementAndGet()
    }
}
