/*
 * Adds ViewBinding helpers: a context read from the binding's root view, and a fragment delegate
 * factory built on LifecycleAwareViewBindingDelegate.
 */
package com.zendesk.android.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty

val <T : ViewBinding> T.context: Context
    get() = root.context

fun <T : ViewBinding> Fragment.lifecycleAwareViewBinding(): ReadWriteProperty<Fragment, T> =
    LifecycleAwareViewBindingDelegate(this)
