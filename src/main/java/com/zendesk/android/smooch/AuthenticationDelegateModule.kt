/*
 * Dagger module that supplies AuthenticationDelegateImpl wherever an AuthenticationDelegate is
 * injected.
 */
package com.zendesk.android.smooch

import dagger.Binds
import dagger.Module
import io.smooch.core.AuthenticationDelegate

@Module
abstract class AuthenticationDelegateModule {
  @Binds
  abstract fun bindAuthenticationDelegate(impl: AuthenticationDelegateImpl): AuthenticationDelegate
}
