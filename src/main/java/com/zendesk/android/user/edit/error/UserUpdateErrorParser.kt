/*
 * Turns a failed user update into readable messages. Only status 422 is handled, and its body is
 * parsed with Gson. Each entry's description then goes through the HTML sanitizer.
 */
package com.zendesk.android.user.edit.error

import com.google.gson.Gson
import com.zendesk.android.ext.ZendeskTaskException

import javax.inject.Inject

class UserUpdateErrorParser @Inject constructor(
    private val gson: Gson,
    private val sanitizer: UserUpdateErrorHtmlSanitizer
) {
    fun parse(zendeskTaskException: ZendeskTaskException): UserUpdateError? {
        return when (zendeskTaskException.errorResponse.status) {
            422 -> {
                // A body that fails to parse, or has no details or values, gives null rather than
                // an empty error.
                val apiUserUpdateError = zendeskTaskException.errorResponse.responseBody.tryParse()
                val errors: List<String>? = apiUserUpdateError
                    ?.details
                    ?.values
                    ?.map { sanitizer.sanitize(it.description) }

                return errors?.let {
                    UserUpdateError(it)
                }
            }

            else -> null
        }
    }

    private fun String.tryParse(): ApiUserUpdateError? {
        return try {
            gson.fromJson(this, ApiUserUpdateError::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
