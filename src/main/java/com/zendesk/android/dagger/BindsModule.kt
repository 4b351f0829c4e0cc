/*
 * Binds interfaces to their implementations in the app-wide singleton component, so any code
 * asking for a token provider, user agent provider or logger gets the class named as the
 * parameter.
 */
package com.zendesk.android.dagger

import android.content.Context
import com.zendesk.android.user.OAuthTokenProviderImpl
import com.zendesk.android.user.UserAgentProviderImpl
import com.zendesk.base.AndroidLogger
import com.zendesk.base.AuthenticationTokenProvider
import com.zendesk.base.Logger
import com.zendesk.base.UserAgentProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {
    @Binds
    abstract fun providesAuthenticationTokenProvider(provider: OAuthTokenProviderImpl): AuthenticationTokenProvider

    @Binds
    abstract fun providesUserAgentProvider(provider: UserAgentProviderImpl): UserAgentProvider

    /**
     * Makes a request for an unqualified Context resolve to the application context, so such
     * consumers never receive an activity.
     */
    @Binds
    abstract fun bindContext(@ApplicationContext context: Context): Context

    @Binds
    abstract fun bindLogger(androidLogger: AndroidLogger): Logger
}
