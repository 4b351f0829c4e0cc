/*
 * Tells the host app how sign-up ended; NO_OP ignores both calls and stands in when no listener is
 * available.
 */
package com.zendesk.toolkit.android.signin

interface SignupListener {
    fun onSignupSuccess()
    fun onSignupFailure(reason: FailureReason)

    companion object {
        @JvmField
        val NO_OP: SignupListener = object : SignupListener {
            override fun onSignupSuccess() = Unit
            override fun onSignupFailure(reason: FailureReason) = Unit
        }
    }
}
