/*
 * Callback fired when the sign-up flow has created an account.
 */
package com.zendesk.toolkit.android.signin.flow.signup

interface AccountCreatedListener {
    fun onAccountCreated()
}
