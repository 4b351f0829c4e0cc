/*
 * Declares the collaborators and string values that the sign-in code requests: app configuration,
 * account storage, authentication handling and listeners, OAuth and signup support, error logging,
 * and client, device and user-agent identifiers.
 */
package com.zendesk.toolkit.android.signin

import com.zendesk.api2.AuthenticationHandler

interface MainDependencyProvider {
    fun appConfiguration(): AppConfiguration
    fun provideAccountSettingsScreen(): AccountSettingsScreen
    fun provideAuthenticationHandler(): AuthenticationHandler
    fun provideAuthenticationListenerManager(): AuthenticationListenerManager
    fun provideAuthenticationStore(): ZendeskAccountStore
    fun provideClientId(): String
    fun provideDeviceId(): String
    fun provideDeviceName(): String
    fun provideErrorLogger(): ErrorLogger
    fun provideGoogleServerClientIdProvider(): GoogleServerClientIdProvider
    fun provideOAuthProvider(): OAuthProvider
    fun provideOAuthResultNotifier(): OAuthResultNotifier
    fun provideSignupListener(): SignupListener
    fun provideSignupPayloadFactory(): SignupPayloadFactory
    fun provideUserAgent(): String
    /**
     * The API is built from the handler passed in, which need not be the one from
     * provideAuthenticationHandler.
     */
    fun provideZendeskApi(authenticationHandler: AuthenticationHandler): ZendeskApi
}
