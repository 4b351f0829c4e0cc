/*
 * Holds the validated sign-up input and consent flag; Serializable, so it can be stored in a
 * Bundle.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import java.io.Serializable

data class CredentialsResult(val workEmail: String, val password: String, val marketingConsent: Boolean) : Serializable
