/*
 * Looks up the current sign-up listener on every read and falls back to NO_OP while ZendeskAuth
 * has no dependency provider.
 */
package com.zendesk.toolkit.android.signin

/**
 * The sign-up listener the host app set through ZendeskAuth.init, or none before init.
 */
object SignupListenerFactory {
    val signupListener: SignupListener
        get() = ZendeskAuth.getInstance().mainDependencyProvider?.provideSignupListener() ?: SignupListener.NO_OP
}
