/*
 * Splits input at the first dot only: "acme.example.com" gives subdomain "acme" and domain
 * "example.com", and input without a dot gives a null domain.
 */
package com.zendesk.toolkit.android.signin.flow.signup

internal data class SignupUrlParts(val subdomain: String, val domain: String?) {

    companion object {
        private const val DELIMITER = "."

        fun parse(subdomainInput: String): SignupUrlParts {
            val urlParts = subdomainInput.split(DELIMITER, limit = 2)

            return SignupUrlParts(
                subdomain = urlParts[0],
                domain = if (urlParts.size > 1) urlParts[1] else null
            )
        }
    }
}
