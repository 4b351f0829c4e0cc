package com.zendesk.toolkit.android.signin

/**
 * What the host app hands to ZendeskAuth.init.
 */
data class SignInSettings(
    val googlePlayServicesProvider: GoogleServerClientIdProvider,
    val signupListener: SignupListener,
    val appConfiguration: AppConfiguration,
    val logger: ErrorLogger? = null,
)
