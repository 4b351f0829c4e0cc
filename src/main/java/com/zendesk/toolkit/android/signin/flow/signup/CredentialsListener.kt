/*
 * Receives the credentials once the presenter has validated both email and password.
 */
package com.zendesk.toolkit.android.signin.flow.signup

interface CredentialsListener {
    fun onCredentials(credentialsResult: CredentialsResult)
}
