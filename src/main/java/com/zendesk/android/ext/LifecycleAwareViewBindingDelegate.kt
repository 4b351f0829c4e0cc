package com.zendesk.android.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This delegate manages binding lifecycle, ensuring that binding will be only accessible between onViewCreated and onDestroyView
 *
 * @param BindingType the generic type that extends [ViewBinding], providing the view binding for the fragment
 * @param fragment the fragment
 */

internal class LifecycleAwareViewBindingDelegate<BindingType : ViewBinding>(fragment: Fragment) :
    ReadWriteProperty<Any?, BindingType>, LifecycleObserver {

    private var binding: BindingType? = null

    init {
        // Each new view lifecycle registers its own observer. Observing with the fragment as owner
        // stops this observer when the fragment is destroyed.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) {
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Drops the reference when the view is destroyed, so the old view tree is not kept
                // alive.
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }

    /**
     * Throws if read before the first assignment, or after the view was destroyed and before a new
     * assignment.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): BindingType {
        return binding ?: throw IllegalStateException("Binding not initialized or accessed after onDestroyView")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BindingType) {
        binding = value
    }
}
