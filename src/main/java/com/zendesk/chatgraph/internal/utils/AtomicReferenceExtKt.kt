/*
 * Atomically increments a BigInteger held in an AtomicReference and returns the incremented value.
 */
package com.zendesk.chatgraph.internal.utils

import java.math.BigInteger
import java.util.concurrent.atomic.AtomicReference

internal fun AtomicReference<BigInteger>.incrementAndGet(): BigInteger {
    var prev: BigInteger
    var next: BigInteger
    do {
        // A null value here throws NullPointerException.
        prev = get()!!
        next = prev + BigInteger.ONE
    } while (!compareAndSet(prev, next))
    return next
}
