/*
 * Checks sign-up credentials, and each check depends only on its input.
 */
package com.zendesk.toolkit.android.signin.flow.signup

import android.util.Patterns

/**
 * A work email must look like an address; a password needs at least [MIN_PASSWORD_LENGTH]
 * characters with a letter and a digit.
 */
class CredentialsValidator {
    fun email(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * For example "abcdefg1" passes, while "abcdefgh" fails because it has no digit.
     */
    fun password(password: String): Boolean =
        password.length >= MIN_PASSWORD_LENGTH && password.any { it.isLetter() } && password.any { it.isDigit() }

    private companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}
