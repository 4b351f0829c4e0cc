package com.zendesk.android.ext

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda in an androidx.lifecycle.Observer that is equal to any other adapter
 * wrapping the same function.
 */
internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter over the same lambda is equal, so two wrappers
     * of one lambda count as one observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Both hashCode and equals depend only on the wrapped function, so they stay consistent.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
