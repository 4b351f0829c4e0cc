/*
 * Dagger binding that supplies the singleton AppUserSessionScopeProvider wherever the
 * UserSessionScopeProvider interface is injected.
 */
package com.zendesk.android.overmindimpl

import com.zendesk.base.coroutines.UserSessionScopeProvider
import dagger.Binds
import dagger.Module

@Module
internal abstract class UserSessionScopeModule {

    @Binds
    internal abstract fun bindsUserSessionScopeProvider(
        impl: AppUserSessionScopeProvider
    ): UserSessionScopeProvider
}
