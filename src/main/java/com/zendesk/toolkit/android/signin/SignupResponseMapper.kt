/*
 * Maps a sign-up response to a result: only isSuccess true succeeds, and a null response or false
 * becomes a Failure.
 */
package com.zendesk.toolkit.android.signin

import com.zendesk.api2.model.signup.SignupResponse

object SignupResponseMapper {
    fun map(response: SignupResponse?): SignupResult =
        if (response?.isSuccess == true) SignupResult.Success
        else SignupResult.Failure(FailureReason.Error(IllegalStateException("Signup was not accepted")))
}
