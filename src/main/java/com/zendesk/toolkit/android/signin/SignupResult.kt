/*
 * States of a sign-up request: in flight, accepted, or failed with a reason.
 */
package com.zendesk.toolkit.android.signin

sealed class SignupResult {
    object Loading : SignupResult()
    object Success : SignupResult()
    data class Failure(val reason: FailureReason) : SignupResult()
}
