/*
 * Each read calls get() and each write calls set(); a read followed by a write, such as x += 1, is
 * not atomic as a whole.
 */
package com.zendesk.base.atomic

import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty

/**
 * Lets a property be delegated to an [AtomicReference]: `var state by atomicReference`.
 */
operator fun <T> AtomicReference<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()

operator fun <T> AtomicReference<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
