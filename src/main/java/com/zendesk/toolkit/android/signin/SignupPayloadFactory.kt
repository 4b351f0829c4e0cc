/*
 * Assembles the sign-up request from form input. The full name serves as both the account name and
 * the owner name, the phone number fills the address, and the product list always holds the single
 * "support" entry.
 */
package com.zendesk.toolkit.android.signin

import com.zendesk.api2.model.signup.SignupPayload

/**
 * Builds the new account's sign-up request; the account is named after its owner.
 */
class SignupPayloadFactory {
    fun create(
        subdomain: String,
        fullName: String,
        email: String,
        password: String,
        phoneNumber: String,
        marketingConsent: Boolean
    ): SignupPayload = SignupPayload(
        SignupPayload.Account(fullName, subdomain),
        SignupPayload.Owner(fullName, email, password),
        SignupPayload.Address(phoneNumber),
        listOf(SignupPayload.Product(PRODUCT)),
        marketingConsent
    )

    companion object {
        private const val PRODUCT = "support"
        // @JvmStatic lets Java read the shared instance through getInstance().
        @JvmStatic
        val instance = SignupPayloadFactory()
    }
}
