/*
 * Pairs the create-account button's enabled flag with the subdomain validation result.
 */
package com.zendesk.toolkit.android.signin.flow.signup

data class PersonalInformationViewState(
    val createAccountButtonEnabled: Boolean,
    val subdomainState: ValidationResult
)
