/*
 * Fragment helpers: one attaches a freshly filled arguments bundle in a chained call, the other
 * checks a fragment manager for a tagged fragment.
 */
package com.zendesk.android.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

inline fun <T : Fragment> T.withArguments(
    extras: Bundle.() -> Unit
): T {
    val bundle = Bundle()
    extras(bundle)
    // Replaces any earlier arguments instead of merging with them.
    arguments = bundle
    return this
}

fun FragmentManager.fragmentExists(tag: String): Boolean = findFragmentByTag(tag) != null
