/*
 * Lets the presenter show a step fragment and check whether one exists.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import com.zendesk.toolkit.android.signin.flow.BaseFragment

internal interface SignUpContainerView {
    fun show(fragment: BaseFragment)
    fun hasFragment(): Boolean
}
