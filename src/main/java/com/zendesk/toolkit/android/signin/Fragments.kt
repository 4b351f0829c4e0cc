/*
 * Extension helpers for a BaseActivity. They show sign-in fragments by tag, set the window's
 * soft-input mode from each fragment's preference, and build or read fragment argument bundles.
 * showFragment replaces the fragment, with animation and a back-stack entry, when the tag already
 * exists, and adds it plainly otherwise.
 */
package com.zendesk.toolkit.android.signin

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.zendesk.toolkit.android.signin.flow.BaseFragment
import java.io.Serializable

// Overrides the default transition
private fun BaseActivity.replaceFragment(fragment: BaseFragment, containerId: Int, tag: String) {
    // The keyboard is hidden before the transition unless the incoming fragment wants it shown.
    if (!fragment.shouldShowTheKeyboardWhenAttached()) {
        hideKeyboard()
    }

    // addToBackStack lets Back return to the previous fragment. commitAllowingStateLoss still
    // commits after the activity state has been saved.
    supportFragmentManager.beginTransaction()
        .setCustomAnimations(
            R.anim.toolkit_android_signin_enter,
            R.anim.toolkit_android_signin_exit,
            R.anim.toolkit_android_signin_pop_enter,
            R.anim.toolkit_android_signin_pop_exit,
        )
        .replace(containerId, fragment, tag)
        .addToBackStack(null)
        .commitAllowingStateLoss()
}

private fun BaseActivity.addFragment(fragment: BaseFragment, containerId: Int, tag: String) {
    // Only the add path sets the soft-input mode here. Replacements do not.
    adjustScreenOnKeyboardVisible(fragment.shouldResizeScreenOnKeyboardVisible())
    supportFragmentManager.beginTransaction()
        .add(containerId, fragment, tag)
        .commitAllowingStateLoss()
}

fun BaseActivity.hasFragment(tag: String): Boolean {
    return supportFragmentManager.findFragmentByTag(tag) != null
}

fun BaseActivity.showFragment(fragment: BaseFragment, containerId: Int, tag: String) {
    // The first call with a tag adds the fragment. A later call with the same tag replaces it and
    // pushes a back-stack entry.
    if (hasFragment(tag)) replaceFragment(fragment, containerId, tag)
    else addFragment(fragment, containerId, tag)
}

fun BaseActivity.adjustScreenLayoutOnKeyboardVisible(tag: String) {
    val baseFragment = supportFragmentManager
        .findFragmentByTag(tag) as? BaseFragment
    // Does nothing when no fragment has this tag or the fragment is not a BaseFragment.
    if (baseFragment != null) {
        adjustScreenOnKeyboardVisible(baseFragment.shouldResizeScreenOnKeyboardVisible())
    }
}

private fun BaseActivity.adjustScreenOnKeyboardVisible(adjust: Boolean) {
    // Resize shrinks the window above the keyboard, while nothing leaves the layout where it is.
    val windowSoftInputMode = if (adjust) {
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    } else {
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    }
    window.setSoftInputMode(windowSoftInputMode)
}

fun <T : Fragment> T.withArgs(block: Bundle.() -> Unit): T {
    // The existing arguments are copied, so earlier keys survive and block adds to or overwrites
    // them.
    val args = Bundle(arguments ?: Bundle.EMPTY)
    args.block()
    arguments = args
    return this
}

fun <T : Serializable> Fragment.fromArgsSerializable(key: String): T {
    // Throws IllegalStateException when the fragment has no arguments. The cast to T is unchecked.
    return checkNotNull(arguments).getSerializable(key) as T
}

fun <T : Serializable> Fragment.fromArgsSerializableNullable(key: String): T? {
    return checkNotNull(arguments).getSerializable(key) as T?
}
